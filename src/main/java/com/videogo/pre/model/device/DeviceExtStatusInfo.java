package com.videogo.pre.model.device;

/**
 * A device's extended status.
 */
public class DeviceExtStatusInfo {
}
