/*
 * Builds the parameters for deleting alarm messages, sending every ID from a DelAlarms as one
 * comma-separated value after the public parameters.
 */
package com.videogo.restful.model.msgmgr;

import android.text.TextUtils;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.DelAlarms;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 删除消息
 */
public class DelAlarmReq extends BaseRequest {

    @Override
    public List<NameValuePair> buildParams(BaseInfo info) {
        addPublicParams(info);
        if (info instanceof DelAlarms) {
            DelAlarms requestData = (DelAlarms) info;
            // TextUtils.join places a comma between elements, so IDs 12 and 34 become "12,34".
            nvps.add(new BasicNameValuePair("alarmIds",TextUtils.join(",", requestData.getAlarmIds())));
        } else {
            // Any other BaseInfo type gets null.
            return null;
        }
        return nvps;
    }
}
