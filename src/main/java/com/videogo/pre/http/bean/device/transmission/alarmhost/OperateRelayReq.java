/*
 * Opens or closes one relay; Gson sends relayId and devId under the JSON keys relayIdx and devIdx,
 * and sends operate unchanged.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostReq;

public class OperateRelayReq extends BaseAlarmHostReq {
    @SerializedName("relayIdx")
    public int relayId;
    @SerializedName("devIdx")
    public int devId;
    @SerializedName("operate")
    public int operate; // 操作 0:吸合，1:断开
}
