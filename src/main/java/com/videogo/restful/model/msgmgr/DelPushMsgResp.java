/*
 * Handles the reply to a push-record deletion: checkResponse validates it, and null is returned
 * because the call yields no data.
 */
package com.videogo.restful.model.msgmgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;

/**
 * 删除推送消息记录返回
 */
public class DelPushMsgResp extends BaseResponse
{

    @Override
    public final Object parseResponse(String response) throws VideoGoNetSDKException, JSONException
    {
        checkResponse(response);
        return null;
    }
}
