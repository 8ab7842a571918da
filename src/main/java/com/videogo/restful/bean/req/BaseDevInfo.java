package com.videogo.restful.bean.req;

import com.videogo.restful.bean.BaseInfo;

/**
 * A request about one device, named by its serial.
 */
public class BaseDevInfo extends BaseInfo {
    private String deviceSerial;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
