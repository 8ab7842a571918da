/*
 * Builds the switch-status query, sending the device serial under the key serial, taken from any
 * BaseDevInfo.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.BaseDevInfo;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class QuerySwitchStatusReq extends BaseRequest {

    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);

        // Other data types return null, even though addPublicParams has already run.
        if (data instanceof BaseDevInfo) {
            BaseDevInfo info = (BaseDevInfo) data;
            nvps.add(new BasicNameValuePair("serial", info.getDeviceSerial()));
            return nvps;
        }
        return null;
    }
}
