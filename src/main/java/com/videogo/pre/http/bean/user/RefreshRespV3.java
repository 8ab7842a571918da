/*
 * Response holder that nests a session id and a refresh session id under sessionInfo.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;

public class RefreshRespV3 extends BaseRespV3 {

    public SessionInfo sessionInfo;

    public static class SessionInfo {

        public String sessionId;
        public String refreshSessionId;
    }
}
