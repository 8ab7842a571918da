/*
 * Response with a data string; isSuccess treats an inherited resultCode of 0 as success, so the
 * default of -1 reads as failure.
 */
package com.videogo.pre.http.bean.device;

import com.videogo.pre.http.bean.BaseResp;

public class TransmissionResp extends BaseResp {
    public static final int RESULT_SUCCESS = 0;
    public String data;

    public boolean isSuccess() {
        return resultCode == RESULT_SUCCESS;
    }
}
