/*
 * Names one relay through BaseAlarmHostReq; relayId and devId are sent under the JSON keys
 * relayIdx and devIdx.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostReq;

public class SetRelayParamReq extends BaseAlarmHostReq {
    @SerializedName("relayIdx")
    public int relayId;
    @SerializedName("devIdx")
    public int devId;
    public String name;
}
