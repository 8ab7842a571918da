package com.videogo.pre.model.device.update;

/**
 * An upgrade package for a device.
 */
public class DeviceUpdatePackageInfo {
}
