/*
 * Builds the upgrade-info request. It adds the device serial only when one is set, and it returns
 * the parameter list for any data type.
 */
package com.videogo.restful.model.devicemgr;

import android.text.TextUtils;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.GetDevInfo;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取设备升级信息<br>
 * 获取设备升级信息请求<br>
 * <br> 
 */
public class GetUpgradeInfoReq extends BaseRequest {

    /** {@inheritDoc} */
    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);

        if (data instanceof GetDevInfo) {
            GetDevInfo devInfo = (GetDevInfo) data;
            // A null or empty serial is left out, so the request then carries only what
            // addPublicParams added.
            if (!TextUtils.isEmpty(devInfo.getDeviceSerial())) {
                nvps.add(new BasicNameValuePair("deviceSerialNo", devInfo.getDeviceSerial()));
            }
            return nvps;
        }
        return nvps;
    }
}
