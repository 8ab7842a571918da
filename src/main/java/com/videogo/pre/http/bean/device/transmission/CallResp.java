package com.videogo.pre.http.bean.device.transmission;

/**
 * Description : 设备回应的响应参数 其中rc不是0的原因请查看错误码
 */
public class CallResp {

    /**
     * rc : 数据/回应码
     */
    public int rc;
}
