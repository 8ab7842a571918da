/*
 * Response holder that carries tk, a user id and a session id as strings.
 */
package com.videogo.pre.http.bean.weakUser;

import com.videogo.pre.http.bean.BaseResp;

public class WeakLoginResp extends BaseResp {
    public String tk;
    public String userId;
    public String sessionId;
}
