package com.videogo.pre.model.device.add;

/**
 * A device found by its serial.
 */
public class SearchDeviceInfo {
}
