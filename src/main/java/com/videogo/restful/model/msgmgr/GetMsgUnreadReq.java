/*
 * Builds the parameters for the unread-message count query, which sends only the public parameters
 * added to the inherited nvps list.
 */
package com.videogo.restful.model.msgmgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 获取未读消息数
 */
public class GetMsgUnreadReq extends BaseRequest {

    @Override
    public List<NameValuePair> buildParams(BaseInfo info) {
        addPublicParams(info);
        return nvps;
    }
}
