/*
 * Holds one public DeviceInfoEx reference, which stays null unless the second constructor sets it.
 */
package com.videogo.eventbus;

import com.videogo.device.DeviceInfoEx;

public class AddNewDevice {
    public DeviceInfoEx deviceInfo;

    public AddNewDevice() {
    }

    public AddNewDevice(DeviceInfoEx deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
