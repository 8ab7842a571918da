/*
 * Update package reply built on BaseRespV3, adding the DeviceUpdatePackageInfo for the device.
 */
package com.videogo.pre.http.bean.device.update;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.device.update.DeviceUpdatePackageInfo;

public class DeviceUpdatePackageResp extends BaseRespV3 {
    public DeviceUpdatePackageInfo packageInfo;
}
