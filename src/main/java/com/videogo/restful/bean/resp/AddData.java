/*
 * Bundles one DeviceItem with the list of its CameraItem entries; both are stored by reference and
 * read null until set.
 */
package com.videogo.restful.bean.resp;

import java.util.List;

/**
 * A device just added, with its cameras.
 */
public class AddData {
    private DeviceItem deviceItem;
    private List<CameraItem> cameraItems;

    public DeviceItem getDeviceItem() {
        return deviceItem;
    }

    public void setDeviceItem(DeviceItem deviceItem) {
        this.deviceItem = deviceItem;
    }

    public List<CameraItem> getCameraItems() {
        return cameraItems;
    }

    public void setCameraItems(List<CameraItem> cameraItems) {
        this.cameraItems = cameraItems;
    }
}
