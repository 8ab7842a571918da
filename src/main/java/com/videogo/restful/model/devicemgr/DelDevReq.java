/*
 * Builds the delete-device parameters from a DelDev: serial, feature code, the two cloud deletion
 * flags and the user type, appended after addPublicParams.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.DelDev;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 删除设备<br>
 * 删除设备请求<br>
 * <br> 
 */
public class DelDevReq extends BaseRequest {

    /** {@inheritDoc} */
    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);
        
        if (data instanceof DelDev) {
            DelDev dev = (DelDev) data;
            nvps.add(new BasicNameValuePair("deviceSerialNo", dev.getDeviceSerial()));
            nvps.add(new BasicNameValuePair("featureCode", dev.getFeatureCode()));
            // Non-string fields are sent by concatenating them with an empty string, so a value of
            // 1 becomes "1".
            nvps.add(new BasicNameValuePair("delCloudSubFlag", dev.getDelCloudSubFlag() + ""));
            nvps.add(new BasicNameValuePair("delCloudFlag", dev.getDelCloudFlag() + ""));
            nvps.add(new BasicNameValuePair("userType", dev.getUserType() + ""));
            return nvps;
        }
        // Any type other than DelDev returns null.
        return null;        
    }
    
}
