package com.videogo.pre.http.bean.device.transmission;

/**
 * Description : 获取子设备的音量请求
 *
 * apiID     获取子设备的音量  --- 7
 */
public class GetBeelVoiceReq {

    /**
     * apiID : 7
     */
    public int apiId = 7;

}
