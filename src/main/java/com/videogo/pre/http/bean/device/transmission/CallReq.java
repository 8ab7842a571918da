package com.videogo.pre.http.bean.device.transmission;

/**
 * The call request body
 * <p>
 * apiId: 3 呼叫
 * <p>
 * handler：网络请求唯一标识（具体定义依赖于apiId）
 */
public class CallReq {
    /**
     * The field is private and has no accessor, so its value of 3 only leaves this object through
     * reflection-based serialization of the request body.
     */
    private int apiId = 3;

    public int cmdId;

    public String handler;
}
