/*
 * Builds the paging parameters for an alarm list query from a GetAlarmList: query type, last time
 * and page size, added after the public parameters.
 */
package com.videogo.restful.model.msgmgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.GetAlarmList;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取告警消息列表
 */
public class GetAlarmListReq extends BaseRequest {

    @Override
    public List<NameValuePair> buildParams(BaseInfo info) {
        addPublicParams(info);
        if (info instanceof GetAlarmList) {
            GetAlarmList requestData = (GetAlarmList) info;
            // queryType and pageSize are turned into strings by concatenation, so a page size of
            // 20 is sent as "20"; lastTime is passed through unchanged.
            nvps.add(new BasicNameValuePair("queryType", requestData.getQueryType() + ""));
            nvps.add(new BasicNameValuePair("lastTime", requestData.getLastTime()));
            nvps.add(new BasicNameValuePair("pageSize", requestData.getPageSize() + ""));
        } else {
            // Null for any other BaseInfo type.
            return null;
        }
        return nvps;
    }
}
