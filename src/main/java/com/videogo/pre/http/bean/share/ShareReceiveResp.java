/*
 * Response holder for a received share. Unlike the other response holders, it keeps its camera
 * list and device record private and exposes them through plain getters and setters.
 */
package com.videogo.pre.http.bean.share;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.restful.bean.resp.CameraItem;
import com.videogo.restful.bean.resp.DeviceItem;

import java.util.List;

public class ShareReceiveResp extends BaseResp {
    private List<CameraItem> cameraInfos;
    private DeviceItem deviceInfo;

    /**
     * Returns the stored list reference itself, so a caller's changes to it also show up here.
     */
    public List<CameraItem> getCameraInfos() {
        return cameraInfos;
    }

    public void setCameraInfos(List<CameraItem> cameraInfos) {
        this.cameraInfos = cameraInfos;
    }

    public DeviceItem getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceItem deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
