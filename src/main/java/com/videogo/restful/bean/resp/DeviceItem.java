/*
 * Holds one device entry of the listing: serial, name and model as strings and an integer status,
 * each through a plain accessor pair with no checks. The strings start null and the status starts
 * 0.
 */
package com.videogo.restful.bean.resp;

/**
 * A device of the account, as the server lists it.
 */
public class DeviceItem {
    private String deviceSerial;
    private String deviceName;
    private String model;
    private int status;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
