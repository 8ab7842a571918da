/*
 * Converts the statusList array of a successful reply into DeviceSwitchStatus objects by
 * reflection and returns them as a list.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.ReflectionUtils;
import com.videogo.pre.model.device.DeviceSwitchStatus;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuerySwitchStatusResp extends BaseResponse {

    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        checkResult(result);
        
        JSONObject jsonObject = new JSONObject(result);
        return parseStatusList(jsonObject.optJSONArray("statusList"));
    }

    /**
     * Accepts a null array, as optJSONArray returns for a missing key, and gives an empty list in
     * that case; each entry must be a JSON object, or getJSONObject throws JSONException.
     */
    private static List<DeviceSwitchStatus> parseStatusList(JSONArray jsonArray) throws JSONException {
        List<DeviceSwitchStatus> deviceSwitchStatus = new ArrayList<DeviceSwitchStatus>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                DeviceSwitchStatus status = new DeviceSwitchStatus();
                ReflectionUtils.jsonToObject(jsonArray.getJSONObject(i), status);
                deviceSwitchStatus.add(status);
            }
        }
        return deviceSwitchStatus;
    }
}
