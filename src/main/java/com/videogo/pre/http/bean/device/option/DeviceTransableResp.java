/*
 * Empty response for a device-transferability query; only base fields.
 */
package com.videogo.pre.http.bean.device.option;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;

public class DeviceTransableResp extends BaseRespV3 {
}
