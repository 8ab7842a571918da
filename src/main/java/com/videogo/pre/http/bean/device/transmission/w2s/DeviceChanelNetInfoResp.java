/*
 * Channel network info reply. The JSON key status is read into a list with one
 * DeviceChannelNetInfo per entry, and Gson leaves the list null if that key is absent.
 */
package com.videogo.pre.http.bean.device.transmission.w2s;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.device.DeviceChannelNetInfo;

import java.util.List;

public class DeviceChanelNetInfoResp extends BaseResp {

    @SerializedName("status")
    public List<DeviceChannelNetInfo> deviceChannelNetInfos;
}
