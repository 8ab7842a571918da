/*
 * Only checks the reply with checkResult and returns null on success; any exception thrown by
 * checkResult propagates to the caller.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;

public class ConfigSafeModeResp extends BaseResponse {

    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        checkResult(result);
        return null;
    }

}
