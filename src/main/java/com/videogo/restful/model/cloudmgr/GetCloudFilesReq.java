/*
 * Builds paged cloud file search parameters from a GetCloudFiles: device serial, channel, file
 * type, start and end time, plus pageStart and pageSize.
 */
package com.videogo.restful.model.cloudmgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.GetCloudFiles;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GetCloudFilesReq extends BaseRequest {
    @Override
    public List<NameValuePair> buildParams(BaseInfo info) {
        addPublicParams(info);

        // Any other BaseInfo type leaves only the public parameters in nvps and returns null.
        if ((info instanceof GetCloudFiles)) {
            GetCloudFiles u = (GetCloudFiles) info;
            this.nvps.add(new BasicNameValuePair("deviceSerial", u.getDeviceSerial()));
            // Numeric getters are turned into text by concatenating an empty string; string values
            // such as startTime and endTime are passed as they are.
            this.nvps.add(new BasicNameValuePair("channelNo", u.getChannelNo() + ""));
            this.nvps.add(new BasicNameValuePair("fileType", u.getFileType() + ""));
            this.nvps.add(new BasicNameValuePair("startTime", u.getStartTime()));
            this.nvps.add(new BasicNameValuePair("endTime", u.getEndTime()));
            this.nvps.add(new BasicNameValuePair("pageStart", u.getPageStart() + ""));
            this.nvps.add(new BasicNameValuePair("pageSize", u.getPageSize() + ""));
            return this.nvps;
        }

        return null;
    }
}
