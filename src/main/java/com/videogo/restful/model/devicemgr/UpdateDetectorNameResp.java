/*
 * Handles the reply to a detector rename: the response is passed to checkResponse, and null is
 * returned once that returns without throwing, since no payload is read.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;

/**
 * 更新探测器名称返回
 */
public class UpdateDetectorNameResp extends BaseResponse
{
    @Override
    public final Object parseResponse(String response) throws VideoGoNetSDKException,
            JSONException
    {
        checkResponse(response);
        return null;
    }
}
