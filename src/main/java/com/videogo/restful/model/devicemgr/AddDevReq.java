/*
 * Builds the form parameters for the add-device request. After addPublicParams runs, it appends
 * the serial, validate code, user type and delete-weak-user flag, but only when given an AddDev.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.AddDev;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 添加设备<br>
 * 添加设备请求<br>
 * <br>
 */
public class AddDevReq extends BaseRequest {

    /** {@inheritDoc} */
    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);

        // Any other BaseInfo type makes this return null instead of the list, even though
        // addPublicParams has already run on it.
        if (data instanceof AddDev) {
            AddDev dev = (AddDev) data;
            nvps.add(new BasicNameValuePair("deviceSerialNo", dev.getDeviceSerial()));
            nvps.add(new BasicNameValuePair("validateCode", dev.getValidateCode()));
            nvps.add(new BasicNameValuePair("userType", "" + dev.getUserType()));
            nvps.add(new BasicNameValuePair("deleteWeakUser", dev.isDeleteWeakUser()));
            return nvps;
        }
        return null;
    }

}
