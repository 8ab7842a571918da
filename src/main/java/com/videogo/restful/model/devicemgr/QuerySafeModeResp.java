/*
 * Flattens the reply's safeModePlan array into one list of DeviceSafeModePlan. Each schedule of
 * each plan becomes its own entry, filled by reflection, so the grouping by plan is not kept in
 * the result.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.device.DeviceSafeModePlan;
import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuerySafeModeResp extends BaseResponse {

    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常
        checkResult(result);
        
        JSONObject jsonObject = new JSONObject(result);
        
        JSONArray safeModePlan = jsonObject.optJSONArray("safeModePlan"); 
        List<DeviceSafeModePlan> plans = new ArrayList<DeviceSafeModePlan>();
        // A missing safeModePlan array, or a plan without schedules, adds nothing; the result can
        // then be an empty list, but it is never null.
        if (safeModePlan != null) {
            for (int i = 0; i < safeModePlan.length(); i++) {
                JSONObject planObject = safeModePlan.getJSONObject(i);
                JSONArray jsonArray = planObject.optJSONArray("schedules");
                if (jsonArray != null) {
                    // For example, two plans with 2 and 3 schedules yield a list of 5 entries, in
                    // array order.
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject schedule = jsonArray.getJSONObject(j);
                        DeviceSafeModePlan plan = new DeviceSafeModePlan();
                        ReflectionUtils.jsonToObject(schedule, plan);
                        plans.add(plan);
                    }
                }
            }
        }
        return plans;
    }

}
