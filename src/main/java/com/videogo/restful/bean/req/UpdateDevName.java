/*
 * Pairs the inherited device serial with the new name, which is stored without checks.
 */
package com.videogo.restful.bean.req;

/**
 * A device's new name.
 */
public class UpdateDevName extends BaseDevInfo {
    private String deviceName;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
