/*
 * Builds the device-info request parameters, adding the device serial from a GetDevInfo after
 * addPublicParams.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.GetDevInfo;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取设备信息<br>
 * 获取设备信息请求<br>
 * <br> 
 */
public class GetDevInfoReq extends BaseRequest {

    /** {@inheritDoc} */
    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);

        // Other types return null, whereas GetUpgradeInfoReq takes the same bean but returns the
        // list in every case.
        if (data instanceof GetDevInfo) {
            GetDevInfo devInfo = (GetDevInfo) data;
            nvps.add(new BasicNameValuePair("deviceSerialNo", devInfo.getDeviceSerial()));
            return nvps;
        }
        return null;
    }
}
