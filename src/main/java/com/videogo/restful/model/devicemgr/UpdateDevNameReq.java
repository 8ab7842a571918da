/*
 * Builds the form parameters for renaming a device from an UpdateDevName, appending the serial and
 * the new name to the inherited nvps list.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.BaseInfo;
import com.videogo.restful.bean.req.UpdateDevName;
import com.videogo.restful.model.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 修改设备名称
 */
public class UpdateDevNameReq extends BaseRequest {

    /**
     * Public params come first, then the serial and the new name, for an UpdateDevName only.
     */
    @Override
    public List<NameValuePair> buildParams(BaseInfo info) {
        // This is called before the type check, so the public parameters are in nvps even when
        // null is returned.
        addPublicParams(info);
        if (info instanceof UpdateDevName) {
            UpdateDevName updateDevName = (UpdateDevName) info;
            nvps.add(new BasicNameValuePair("deviceSerialNo", updateDevName.getDeviceSerial()));
            nvps.add(new BasicNameValuePair("deviceName", updateDevName.getDeviceName()));
        } else {
            // Callers get null rather than a list for any other BaseInfo subtype.
            return null;
        }
        return nvps;
    }

}
