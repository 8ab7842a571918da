package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostReq;

public class SetWirelessSrienParams extends BaseAlarmHostReq {
    /**
     * cmd here is a field of this subclass. If BaseAlarmHostReq also declares cmd, Gson rejects
     * the duplicate JSON name.
     */
    public int cmd = 1028;
    @SerializedName("devIdx")
    public int devId;
    public String name;
    public int volume;
}
