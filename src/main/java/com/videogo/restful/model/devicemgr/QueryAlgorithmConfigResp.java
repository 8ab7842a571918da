/*
 * Reads the optional algorithmConfig object, maps it onto an AlgorithmConfig by reflection and
 * returns only its algorithmList; if there is no such object, it returns null.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.AlgorithmConfig;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryAlgorithmConfigResp extends BaseResponse {

    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        checkResult(result);
        
        JSONObject jsonObject = new JSONObject(result);
        // optJSONObject gives null for a missing or non-object value, which leads to the null
        // return below.
        JSONObject config = jsonObject.optJSONObject("algorithmConfig");
        if (null != config) {
            AlgorithmConfig ac = new AlgorithmConfig();
            ReflectionUtils.jsonToObject(config, ac);
            return ac.algorithmList;
        } else {
            return null;
        }
    }
}
