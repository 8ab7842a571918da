/*
 * Builds the device-status request with the serial from a GetDevStatus, and keeps that bean in a
 * field.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.GetDevStatus;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取设备状态<br>
 * 获取设备状态请求<br>
 * <br> 
 */
public class GetDevStatusReq extends BaseRequest {

    /**
     * Set on each buildParams call that receives a GetDevStatus and left unchanged otherwise; it
     * has package access.
     */
    GetDevStatus statusInfo;
    
    /** {@inheritDoc} */
    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);

        if (data instanceof GetDevStatus) {
            statusInfo = (GetDevStatus) data;
            nvps.add(new BasicNameValuePair("deviceSerialNo", statusInfo.getDeviceSerial()));
            return nvps;
        }
        return null;        
    }
}
