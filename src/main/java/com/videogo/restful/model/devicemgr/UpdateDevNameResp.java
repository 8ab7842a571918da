/*
 * Handles the reply to a device rename: checkResponse is the only step, and null is returned once
 * it passes without throwing.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;

/**
 * 修改设备名称返回
 */
public class UpdateDevNameResp extends BaseResponse {

    @Override
    public final Object parseResponse(String response) throws VideoGoNetSDKException, JSONException {
        checkResponse(response);
        return null;
    }
}
