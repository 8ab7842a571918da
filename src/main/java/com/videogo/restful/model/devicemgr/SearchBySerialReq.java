/*
 * Builds the search-by-serial request from a SearchInfo: the device serial, the user type as a
 * string and the feature code, all after addPublicParams.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.SearchInfo;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 按序列号查找设备<br>
 * <br> 
 */
public class SearchBySerialReq extends BaseRequest {

    /** {@inheritDoc} */
    @Override
    public List<NameValuePair> buildParams(BaseInfo data) {
        // 生成公共参数
        addPublicParams(data);
        
        // Other data types return null, so only a SearchInfo produces a parameter list.
        if (data instanceof SearchInfo) {
            SearchInfo info = (SearchInfo) data;
            nvps.add(new BasicNameValuePair("deviceSerialNo", info.getDeviceSerial()));
            nvps.add(new BasicNameValuePair("userType", info.getUserType() + ""));
            nvps.add(new BasicNameValuePair("featureCode", info.getFeatureCode()));
            return nvps;
        }
        return null;    
    }    
}
