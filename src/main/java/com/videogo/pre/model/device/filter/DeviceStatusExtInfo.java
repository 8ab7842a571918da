package com.videogo.pre.model.device.filter;

/**
 * A device's extended status.
 */
public class DeviceStatusExtInfo {
}
