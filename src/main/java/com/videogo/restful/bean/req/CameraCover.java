/*
 * Describes a cover upload for one camera by cameraId, puid and chan, with uploadType and the
 * picture in data. It extends BaseInfo directly, so it has no deviceSerial.
 */
package com.videogo.restful.bean.req;

import com.videogo.restful.bean.BaseInfo;

/**
 * A camera's cover picture to upload.
 */
public class CameraCover extends BaseInfo {
    private String cameraId;
    private String puid;
    private int chan;
    private int uploadType;
    /**
     * The picture is held as a String, so any binary image has to be encoded as text before it is
     * set.
     */
    private String data;

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public int getChan() {
        return chan;
    }

    public void setChan(int chan) {
        this.chan = chan;
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
