/*
 * Builds the switch-toggle request from a StatusSwitch: the serial, plus enable, type and channel,
 * which are sent as their string forms.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.StatusSwitch;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SwitchStatusReq extends BaseRequest {

    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);

        // Any other data type returns null.
        if (data instanceof StatusSwitch) {
            StatusSwitch info = (StatusSwitch) data;
            nvps.add(new BasicNameValuePair("serial", info.getDeviceSerial()));
            nvps.add(new BasicNameValuePair("enable", info.getEnable() + ""));
            nvps.add(new BasicNameValuePair("type", info.getType() + ""));
            nvps.add(new BasicNameValuePair("channel", info.getChannel() + ""));
            return nvps;
        }
        return null;
    }
}
