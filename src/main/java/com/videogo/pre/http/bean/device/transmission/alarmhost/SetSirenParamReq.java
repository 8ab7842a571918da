/*
 * Sets a siren's name and volume; devId is sent under the JSON key devIdx, and the request builds
 * on BaseAlarmHostReq.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostReq;

public class SetSirenParamReq extends BaseAlarmHostReq {
    @SerializedName("devIdx")
    public int devId;
    public String name;
    public int volume;
}
