package com.videogo.pre.http.bean.device.option;

import com.videogo.pre.http.bean.BaseRespV3;

/**
 * 设备添加到白名单
 */
public class DeviceAddWhiteListRes extends BaseRespV3 {
}
