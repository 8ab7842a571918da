/*
 * Builds the request for the cameras listed under a device, adding only the device serial from a
 * GetDVRCameras after addPublicParams.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.GetDVRCameras;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取dvr获取dat下关联的ipc请求<br>
 * <br> 
 */
public class GetDVRCamerasReq extends BaseRequest {

    /** {@inheritDoc} */
    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);

        // Any other data type returns null.
        if (data instanceof GetDVRCameras) {
            GetDVRCameras cameras = (GetDVRCameras) data;
            nvps.add(new BasicNameValuePair("deviceSerialNo", cameras.getDeviceSerial()));
            return nvps;
        }
        return null;
    }
}
