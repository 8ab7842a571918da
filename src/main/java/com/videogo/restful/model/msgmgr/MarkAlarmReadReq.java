/*
 * Builds the parameters for marking alarms read by joining the alarmIds field of a MarkAlarmRead
 * into one comma-separated value, added after the public parameters.
 */
package com.videogo.restful.model.msgmgr;

import android.text.TextUtils;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.MarkAlarmRead;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 将报警消息标识为已读请求
 */
public class MarkAlarmReadReq extends BaseRequest
{

    @Override
    public List<NameValuePair> buildParams(BaseInfo info)
    {
        addPublicParams(info);
        if (info instanceof MarkAlarmRead)
        {
            MarkAlarmRead markAlarmRead = (MarkAlarmRead) info;
            // The key is alarmId, yet it can carry several IDs: 5 and 6 are sent as "5,6".
            nvps.add(new BasicNameValuePair("alarmId", TextUtils.join(",", markAlarmRead.alarmIds)));
        }
        else
        {
            // Null for other BaseInfo types.
            return null;
        }
        return nvps;
    }
}
