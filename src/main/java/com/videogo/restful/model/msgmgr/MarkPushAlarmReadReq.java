/*
 * Builds the parameters for marking one pushed alarm read from a MarkPushAlarmRead. Device serial,
 * channel number, alarm type and alarm start time follow the public parameters in the inherited
 * nvps list.
 */
package com.videogo.restful.model.msgmgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.MarkPushAlarmRead;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 将推送报警消息标识为已读请求
 */
public class MarkPushAlarmReadReq extends BaseRequest
{

    @Override
    public List<NameValuePair> buildParams(BaseInfo info)
    {
        addPublicParams(info);
        if (info instanceof MarkPushAlarmRead)
        {
            MarkPushAlarmRead markPushAlarmRead = (MarkPushAlarmRead) info;
            nvps.add(new BasicNameValuePair("deviceSerial", markPushAlarmRead.getDeviceSerial()));
            // Channel number and alarm type become text through concatenation, so a channel of 2
            // is sent as "2"; serial and start time are passed as returned.
            nvps.add(new BasicNameValuePair("channelNo", markPushAlarmRead.getChannelNo() + ""));
            nvps.add(new BasicNameValuePair("alarmType", markPushAlarmRead.getAlarmType() + ""));
            nvps.add(new BasicNameValuePair("alarmStartTime", markPushAlarmRead.getAlarmStartTime()));
        }
        else
        {
            // Any other BaseInfo type gets null, though nvps already holds the public parameters.
            return null;
        }
        return nvps;
    }
}
