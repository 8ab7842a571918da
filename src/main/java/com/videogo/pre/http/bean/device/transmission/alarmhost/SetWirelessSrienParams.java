package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostReq;

public class SetWirelessSrienParams extends BaseAlarmHostReq {
    /**
     * The command number goes in the cmd that BaseAlarmHostReq declares (one JSON name cmd).
     */
    {
        cmd = 1028;
    }
    @SerializedName("devIdx")
    public int devId;
    public String name;
    public int volume;
}
