/*
 * Handles the reply to an alarm deletion: checkResponse is the only processing, and null is
 * returned when it does not throw.
 */
package com.videogo.restful.model.msgmgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;

/**
 * 删除消息返回
 */
public class DelAlarmResp extends BaseResponse {

    @Override
    public final Object parseResponse(String response) throws VideoGoNetSDKException, JSONException {
        checkResponse(response);
        return null;
    }
}
