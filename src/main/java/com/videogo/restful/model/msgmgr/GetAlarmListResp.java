/*
 * Parses an alarm list reply into an AlarmData that holds the received and total counts plus one
 * AlarmItem per entry of the alarms array. checkResponse runs first, so the JSON is read only
 * after it returns normally.
 */
package com.videogo.restful.model.msgmgr;

import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.AlarmData;
import com.videogo.restful.bean.resp.AlarmItem;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取告警消息列表返回
 */
public class GetAlarmListResp extends BaseResponse {

    @Override
    public final Object parseResponse(String response) throws VideoGoNetSDKException, JSONException {
        checkResponse(response);
        JSONObject jobj = new JSONObject(response);
        // getJSONArray throws JSONException when alarms is absent, unlike the two counts below,
        // which optInt sets to 0 when they are missing.
        JSONArray alarms = jobj.getJSONArray("alarms");
        AlarmData alarmData = new AlarmData();
        alarmData.setRecvCount(jobj.optInt("recvCount"));
        alarmData.setTotalCount(jobj.optInt("totalCount"));
        AlarmItem item;
        List<AlarmItem> alarmItems = new ArrayList<AlarmItem>();
        for (int i = 0; i < alarms.length(); i++) {
            JSONObject jsonObject = alarms.getJSONObject(i);
            item = new AlarmItem();
            // ReflectionUtils fills each new item from its JSON object, and the list keeps the
            // array's order, so three entries give three items in the same order.
            ReflectionUtils.jsonToObject(jsonObject, item);
            alarmItems.add(item);
        }
        alarmData.setAlarmItems(alarmItems);
        return alarmData;
    }
}
