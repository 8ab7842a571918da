/*
 * Holds only the serial and model of a device found by search, both strings that stay null until
 * set.
 */
package com.videogo.restful.bean.resp;

/**
 * A device found by its serial.
 */
public class SearchDevice {
    private String deviceSerial;
    private String model;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
