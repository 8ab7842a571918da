package com.videogo.pre.http.bean.device.transmission;

/**
 * Description : 设备返回请求结果
 * <p>
 * apiID    --  6
 * $rc   这里是数据回应码 0为成功
 */
public class SetBeelVoiceResp {

    /**
     * apiId : 6
     * rc : 0
     */

    public int apiId;
    /**
     * A value of 0 means success.
     */
    public int rc;

}
