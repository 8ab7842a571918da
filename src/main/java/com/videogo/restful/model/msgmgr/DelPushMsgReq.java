/*
 * Builds the parameters for deleting pushed alarm records from a DelPushMsg. Serial, channel
 * number, alarm type and start time follow the public parameters in the inherited nvps list.
 */
package com.videogo.restful.model.msgmgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.DelPushMsg;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 删除推送消息记录
 */
public class DelPushMsgReq extends BaseRequest
{

    @Override
    public List<NameValuePair> buildParams(BaseInfo info)
    {
        addPublicParams(info);
        if (info instanceof DelPushMsg)
        {
            DelPushMsg delPushMsg = (DelPushMsg) info;
            nvps.add(new BasicNameValuePair("serial", delPushMsg.getSerial()));
            // The channel number and alarm type are turned into text by concatenation, so a
            // channel of 1 is sent as "1"; serial and start time are passed as returned.
            nvps.add(new BasicNameValuePair("channelNo", delPushMsg.getChannelNo() + ""));
            nvps.add(new BasicNameValuePair("alarmType", delPushMsg.getAlarmType() + ""));
            nvps.add(new BasicNameValuePair("startTime", delPushMsg.getStartTime()));
        }
        else
        {
            // Null is returned for other BaseInfo types, even though the public parameters were
            // already added.
            return null;
        }
        return nvps;
    }
}
