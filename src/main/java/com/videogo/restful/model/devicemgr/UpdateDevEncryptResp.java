/*
 * Parses the reply to an encryption-state change, where success carries no data and yields null. A
 * VideoGoNetSDKException from checkResponse is caught only so its code can be checked. One code
 * turns the error into a string read from the response body, and any other code is rethrown
 * unchanged.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改设备加密状态返回
 */
public class UpdateDevEncryptResp extends BaseResponse
{

    @Override
    public final Object parseResponse(String response) throws VideoGoNetSDKException, JSONException
    {
        try
        {
            checkResponse(response);
        }
        catch (VideoGoNetSDKException e)
        {
            // 101014: the response carries the device's encrypted password
            if (e.getErrorCode() == 101014)
            {
                JSONObject jobj = new JSONObject(response);
                return jobj.optString("encryptPwd");
            }
            else
            {
                throw e;
            }
        }
        return null;

    }
}
