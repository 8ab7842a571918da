/*
 * Builds the rename request for a detector, sending the device serial, the channel serial and the
 * new name from an UpdateDetectorName after addPublicParams.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.UpdateDetectorName;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 更新探测器名称<br>
 * 更新探测器名称请求<br>
 * <br> 
 */
public class UpdateDetectorNameReq extends BaseRequest {

    /** {@inheritDoc} */
    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);
        
        // Only an UpdateDetectorName produces a list; any other BaseInfo makes the method return
        // null, although addPublicParams has already run.
        if (data instanceof UpdateDetectorName) {
            UpdateDetectorName dev = (UpdateDetectorName) data;
            nvps.add(new BasicNameValuePair("deviceSerial", dev.getDeviceSerial()));
            nvps.add(new BasicNameValuePair("channelSerial", dev.getChannelSerial()));
            nvps.add(new BasicNameValuePair("name", dev.getName()));
            return nvps;
        }
        return null;        
    }
    
}
