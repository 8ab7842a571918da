/*
 * Carries one page of the listing: the camera and device lists, the stop flag, and a raw org.json
 * JSONObject of keys rather than a typed bean. The setters store the given list and object
 * references as they are, so the caller and this object share them.
 */
package com.videogo.restful.bean.resp;

import java.util.List;
import org.json.JSONObject;

/**
 * One page of the account's cameras and devices; stop tells that it is the last.
 */
public class CamerasAndDevices {
    private List<CameraItem> cameraItemList;
    private List<DeviceItem> deviceItemList;
    /**
     * False until set, so an object that was never given a value reads as not the last page.
     */
    private boolean stop;
    private JSONObject keys;

    public List<CameraItem> getCameraItemList() {
        return cameraItemList;
    }

    public void setCameraItemList(List<CameraItem> cameraItemList) {
        this.cameraItemList = cameraItemList;
    }

    public List<DeviceItem> getDeviceItemList() {
        return deviceItemList;
    }

    public void setDeviceItemList(List<DeviceItem> deviceItemList) {
        this.deviceItemList = deviceItemList;
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public JSONObject getKeys() {
        return keys;
    }

    public void setKeys(JSONObject keys) {
        this.keys = keys;
    }
}
