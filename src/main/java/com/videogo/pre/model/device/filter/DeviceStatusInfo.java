package com.videogo.pre.model.device.filter;

/**
 * A device's status.
 */
public class DeviceStatusInfo {
}
