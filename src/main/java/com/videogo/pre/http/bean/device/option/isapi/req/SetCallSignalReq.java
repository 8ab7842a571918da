/*
 * JSON request body, built with Gson, that sends a call-signal command type.
 */
package com.videogo.pre.http.bean.device.option.isapi.req;

import com.google.gson.annotations.SerializedName;

/**
 * 设置呼叫信号
 */

public class SetCallSignalReq {

    /**
     * Gson writes this under the key CallSignal.
     */
    @SerializedName("CallSignal")
    public CallSignal callSignal;


    public static class CallSignal {
        @SerializedName("cmdType")
        public String cmdType;
    }
}
