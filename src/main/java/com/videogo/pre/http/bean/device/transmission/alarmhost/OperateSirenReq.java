/*
 * Operates a siren through BaseAlarmHostReq; devId is sent as devIdx and operate passes through
 * unchanged.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostReq;

public class OperateSirenReq extends BaseAlarmHostReq {
    @SerializedName("devIdx")
    public int devId;
    public int operate;
}
