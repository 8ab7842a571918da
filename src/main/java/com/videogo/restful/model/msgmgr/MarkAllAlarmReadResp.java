/*
 * Handles the reply to marking all alarms read: checkResponse validates it, and null is returned
 * since no payload is read.
 */
package com.videogo.restful.model.msgmgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;

/**
 * 将所有报警消息标识为已读返回
 */
public class MarkAllAlarmReadResp extends BaseResponse
{

    @Override
    public final Object parseResponse(String response) throws VideoGoNetSDKException, JSONException
    {
        checkResponse(response);
        return null;
    }
}
