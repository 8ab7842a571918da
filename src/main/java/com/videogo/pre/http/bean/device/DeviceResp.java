/*
 * Response carrying one device info object plus the inherited result fields.
 */
package com.videogo.pre.http.bean.device;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.device.DeviceInfo;

public class DeviceResp extends BaseResp {
    public DeviceInfo device;
}
