/*
 * Builds the parameters for marking every alarm read: only the public parameters are added, with
 * no type-specific fields.
 */
package com.videogo.restful.model.msgmgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 将所有报警消息标识为已读请求
 */
public class MarkAllAlarmReadReq extends BaseRequest
{

    @Override
    public List<NameValuePair> buildParams(BaseInfo info)
    {
        addPublicParams(info);
        return nvps;
    }
}
