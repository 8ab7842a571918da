/*
 * Response carrying the device's do-not-disturb status; the status stays 0 when the reply omits
 * it.
 */
package com.videogo.pre.http.bean.device.option;

import com.google.gson.annotations.SerializedName;
import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;

public class GetDisturbStateResponse extends BaseRespV3 {

    /**
     * 免打扰状态
     */
    @SerializedName("nodisturbStatus")
    public int nodisturbStatus = 0;

}
