/*
 * Lists the alarm host's wireless devices in four groups: keyfobs, outputs, repeaters and sirens.
 * Each list field is renamed through SerializedName to the JSON key the device sends.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostResp;
import com.videogo.pre.model.device.alarmhost.RemoteControlInfo;
import com.videogo.pre.model.device.alarmhost.WirelessOutputInfo;
import com.videogo.pre.model.device.alarmhost.WirelessRepeaterInfo;
import com.videogo.pre.model.device.alarmhost.WirelessSirenInfo;

import java.util.List;

public class QueryWirelessListResp extends BaseAlarmHostResp {
    /**
     * 获取无线设备的设备列表
     */

    @SerializedName("keyfobList")
    public List<RemoteControlInfo> remoteControlInfoList;

    /**
     * Gson leaves any of these lists null when its JSON key is absent, so check before iterating.
     */
    @SerializedName("wirelessOutputList")
    public List<WirelessOutputInfo> wirelessOutputInfoList;

    @SerializedName("wirelessRepeaterList")
    public List<WirelessRepeaterInfo> wirelessRepeaterInfoList;

    @SerializedName("wirelessSirenList")
    public List<WirelessSirenInfo> wirelessSirenInfoList;
}
