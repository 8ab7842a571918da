/*
 * Parses a serial-search reply into a SearchDevice, even when checkResult rejects it. If the
 * rejected body still has a non-empty model, the device is parsed, attached to the exception, and
 * the exception is rethrown, so callers get both the error and the device details. Without a
 * model, the error is rethrown at once.
 */
package com.videogo.restful.model.devicemgr;

import android.text.TextUtils;

import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.SearchDevice;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按序列号查找设备<br>
 * 返回查找结果<br>
 * <br> 
 */
public class SearchBySerialResp extends BaseResponse {

    /** {@inheritDoc} */
    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        VideoGoNetSDKException exception = null;
        try {
            checkResult(result);
        } catch (VideoGoNetSDKException e) {
            if (hasModel(result)) {
                exception = e;
            } else {
                throw e;
            }
        }
        
        JSONObject jsonObject = new JSONObject(result);
        SearchDevice searchDevice = new SearchDevice();
        ReflectionUtils.jsonToObject(jsonObject, searchDevice);
        
        // At this point the exception is non-null only on the rejected-with-model path, so a
        // normal reply skips this block.
        if (exception != null) {
            exception.setObject(searchDevice);
            throw exception;
        } 

        return searchDevice;
    }
    
    /**
     * Reports whether the body has a non-empty model field; a body that is not valid JSON counts
     * as having none.
     */
    private static boolean hasModel(String result) {
        boolean hasModel = false;
        try {
            JSONObject jsonObject = new JSONObject(result);
            String model = jsonObject.optString("model");
            hasModel = !TextUtils.isEmpty(model);
        } catch (JSONException e) {
        }
        return hasModel;
    }
    
}
