/*
 * Response with device extended status; Gson reads the JSON key status into deviceExtStatusInfo.
 */
package com.videogo.pre.http.bean.device;

import com.google.gson.annotations.SerializedName;
import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.device.DeviceExtStatusInfo;

public class QueryDeviceExtStatusResp extends BaseResp {

    @SerializedName("status")
    public DeviceExtStatusInfo deviceExtStatusInfo;
}
