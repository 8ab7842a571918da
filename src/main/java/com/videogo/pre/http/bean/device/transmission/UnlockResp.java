package com.videogo.pre.http.bean.device.transmission;

/**
 * Description : 请求解锁时设备的返回请求结果
 * rc为成功或者失败的错误码
 * <p>
 * apiId | 2
 */
public class UnlockResp {

    /**
     * rc : 0
     * apiId : 2
     */
    public int rc;

    /**
     * rc holds the success or failure code for the unlock.
     */
    public int apiId;

}
