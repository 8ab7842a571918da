/*
 * Parses the unread-message count reply into a MsgCount that holds alarmCount and, when present,
 * the newest alarm. The alarm JSON is first filled into an AlarmItem by reflection, then converted
 * with convToAlarmLogInfo before it is stored.
 */
package com.videogo.restful.model.msgmgr;

import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.AlarmItem;
import com.videogo.restful.bean.resp.MsgCount;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取未读消息数返回
 */
public class GetMsgUnreadResp extends BaseResponse {

    @Override
    public final Object parseResponse(String response) throws VideoGoNetSDKException, JSONException {
        checkResponse(response);
        JSONObject jobj = new JSONObject(response);
        MsgCount msgCount = new MsgCount();
        // optInt gives 0 if alarmCount is missing.
        msgCount.setAlarmCount(jobj.optInt("alarmCount"));
        JSONObject jsonObject = jobj.optJSONObject("newAlarm");
        // optJSONObject yields null when newAlarm is absent or is not an object, which leaves
        // newAlarm unset.
        if (jsonObject != null) {
            AlarmItem alarmItem = new AlarmItem();
            ReflectionUtils.jsonToObject(jsonObject, alarmItem);
            msgCount.setNewAlarm(alarmItem.convToAlarmLogInfo());
        }
        return msgCount;
    }
}
