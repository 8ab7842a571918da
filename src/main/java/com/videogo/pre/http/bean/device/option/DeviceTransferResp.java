/*
 * Empty response for a device transfer; only inherited fields.
 */
package com.videogo.pre.http.bean.device.option;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;

public class DeviceTransferResp extends BaseRespV3 {
}
