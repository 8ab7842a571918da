package com.videogo.pre.http.bean.device.transmission;

/**
 * Description : 获取子设备的音量请求响应
 *
 * apiId  --  7
 * rc     --  数据/回应码   0 为成功
 * auIn   --  input音量
 * auOut  --  output音量
 */
public class GetBeelVoiceResp {

    /**
     * apiId : 7
     * rc : 0
     * auIn : 0
     * auOut : 0
     */
    public int apiId;
    /**
     * A value of 0 means success; any other value is a device error code.
     */
    public int rc;
    /**
     * auIn is the input volume and auOut the output volume; both default to 0 when the response
     * omits them.
     */
    public int auIn;
    public int auOut;

}
