/*
 * Response holder that carries one integer count on the BaseRespV3 base.
 */
package com.videogo.pre.http.bean.message;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;

public class CallingCountResp extends BaseRespV3 {

    public int count;
}
