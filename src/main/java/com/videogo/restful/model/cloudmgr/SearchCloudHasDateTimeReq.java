/*
 * Builds the parameters for a cloud date search from a SearchCloudHasDateTime: the public
 * parameters, then deviceSerial, channelNo, fileType and searchDate.
 */
package com.videogo.restful.model.cloudmgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.SearchCloudHasDateTime;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SearchCloudHasDateTimeReq extends BaseRequest {
    @Override
    public List<NameValuePair> buildParams(BaseInfo info) {
        addPublicParams(info);

        // Another BaseInfo type leaves only the public parameters in nvps and makes the method
        // return null.
        if ((info instanceof SearchCloudHasDateTime)) {
            SearchCloudHasDateTime u = (SearchCloudHasDateTime) info;
            this.nvps.add(new BasicNameValuePair("deviceSerial", u.getDeviceSerial()));
            // channelNo and fileType go through String.valueOf, while searchDate is passed as the
            // string the bean holds.
            this.nvps.add(new BasicNameValuePair("channelNo", String.valueOf(u.getChannelNo())));
            this.nvps.add(new BasicNameValuePair("fileType", String.valueOf(u.getFileType())));
            this.nvps.add(new BasicNameValuePair("searchDate", u.getSearchDate()));
            return this.nvps;
        }

        return null;
    }
}
