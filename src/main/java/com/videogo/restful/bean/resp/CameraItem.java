/*
 * Holds one camera entry of the server's listing: its id and name, a device serial and a channel
 * number. Each field has a plain getter and setter that store and return values unchecked; strings
 * stay null and the channel stays 0 until set.
 */
package com.videogo.restful.bean.resp;

/**
 * A camera of the account, as the server lists it.
 */
public class CameraItem {
    private String cameraId;
    private String cameraName;
    private String deviceSerial;
    /**
     * Stays 0 when never set, so an unset channel reads as channel 0.
     */
    private int channelNo;

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }
}
