package com.videogo.pre.model.device.filter;

/**
 * A device's Wi-Fi.
 */
public class DeviceWifiInfo {
}
