/*
 * Extends BaseAlarmHostReq and sends its single continueTime field under the JSON key
 * warnToneDelayTime.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostReq;

public class SetWarnContinueTimeReq extends BaseAlarmHostReq {
    @SerializedName("warnToneDelayTime")
    public int continueTime;
}
