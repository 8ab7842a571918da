/*
 * Response to adding a wired device; Gson fills devId from JSON key devIdx and keeps it as a
 * String.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostResp;

/**
 * 【功能】Add wire device
 */
public class AddWireDeviceResp extends BaseAlarmHostResp{

    @SerializedName("devIdx")
    public String devId;
}
