/*
 * Builds request parameters for a cloud device lookup: the public parameters, then serial and
 * channelNo from a GetCloudDevice.
 */
package com.videogo.restful.model.cloudmgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.GetCloudDevice;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GetCloudDeviceInfoReq extends BaseRequest {
    @Override
    public List<NameValuePair> buildParams(BaseInfo info) {
        addPublicParams(info);

        // Input of another BaseInfo type still adds the public parameters to nvps and then returns
        // null.
        if ((info instanceof GetCloudDevice)) {
            GetCloudDevice u = (GetCloudDevice) info;
            this.nvps.add(new BasicNameValuePair("serial", u.getSerial()));
            this.nvps.add(new BasicNameValuePair("channelNo", String.valueOf(u.getChannelNo())));
            return this.nvps;
        }

        return null;
    }
}
