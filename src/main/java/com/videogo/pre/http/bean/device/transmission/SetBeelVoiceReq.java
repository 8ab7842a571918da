package com.videogo.pre.http.bean.device.transmission;

/**
 * Description : 修改子设备（分机)的音量请求
 * <p>
 * Request apiID 设置子设备的音量  --- 6
 * <p>
 * type   --  0 - 大音量 | 1 -小音量
 */
public class SetBeelVoiceReq {

    /**
     * apiID 分机设备相应的id
     */
    public int apiId = 6;

    /**
     * type selects the volume being set: 0 is the loud volume and 1 is the quiet volume.
     */
    public int value;

    public int type;
}
