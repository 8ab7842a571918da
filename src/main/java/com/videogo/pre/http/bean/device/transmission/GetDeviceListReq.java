package com.videogo.pre.http.bean.device.transmission;

/**
 * Description : 获取子设备列表请求
 *
 * 获取操作id 为 5
 */
public class GetDeviceListReq {

    /**
     * apiID : 5
     */
    private int apiId = 5;

}
