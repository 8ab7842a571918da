/*
 * Builds parameters for setting a device's safe-mode plan, adding the serial and the plan string
 * from a ConfigSafeMode after addPublicParams.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.ConfigSafeMode;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ConfigSafeModeReq extends BaseRequest {

    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);

        // Other data types give null rather than a parameter list.
        if (data instanceof ConfigSafeMode) {
            ConfigSafeMode safeMode = (ConfigSafeMode) data;
            nvps.add(new BasicNameValuePair("serial", safeMode.getDeviceSerial()));
            nvps.add(new BasicNameValuePair("safeModePlan", safeMode.getSafeModePlan()));
            return nvps;
        }
        return null;
    }
}
