/*
 * Common request fields for alarm-host commands, where cmdId travels as the JSON key cmd_id.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost.base;

import com.google.gson.annotations.SerializedName;

public class BaseAlarmHostReq {

    @SerializedName("cmd_id")
    public int cmdId = 0;

    public int cmd = 0;
}
