/*
 * Returns the encryptkey string from a successful reply; optString yields an empty string when the
 * key is absent, not null.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryDeviceEncryptKeyResp extends BaseResponse {

    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        checkResult(result);
        
        JSONObject jsonObject = new JSONObject(result);
        return jsonObject.optString("encryptkey");
    }

}
