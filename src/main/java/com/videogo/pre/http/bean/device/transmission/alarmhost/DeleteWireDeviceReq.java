/*
 * Deletes a wired device; devId goes out as the int JSON field devIdx, while the add response
 * holds it as a String.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostReq;

/**
 * 【功能】Delete Wire device
 */
public class DeleteWireDeviceReq extends BaseAlarmHostReq{
    @SerializedName("devIdx")
    public int devId;
}
