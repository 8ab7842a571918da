/*
 * Adds a wired device on top of BaseAlarmHostReq; Gson sends subSystemIdx under the JSON key
 * subsysIdx.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostReq;

/**
 * 【功能】Add wire device
 */
public class AddWireDeviceReq extends BaseAlarmHostReq{
    @SerializedName("subsysIdx")
    public int subSystemIdx;
    public String serialNum;
}
