package com.videogo.pre.http.bean.device.unbind;

/**
 * Summary: 解绑设备返回结果
 */
public class DeviceUnbindResultRes extends BaseUnbindRes {
}
