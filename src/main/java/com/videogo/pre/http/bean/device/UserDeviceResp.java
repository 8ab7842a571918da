/*
 * BaseRespV3 response whose only field of its own is a data string.
 */
package com.videogo.pre.http.bean.device;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;

public class UserDeviceResp extends BaseRespV3 {
    public String data;
}
