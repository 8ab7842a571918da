package com.videogo.pre.http.bean.device.option;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;

/**
 * 设备添加到白名单
 */
public class DeviceAddWhiteListRes extends BaseRespV3 {
}
