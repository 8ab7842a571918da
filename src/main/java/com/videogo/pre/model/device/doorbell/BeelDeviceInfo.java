package com.videogo.pre.model.device.doorbell;

/**
 * A sub-device of a doorbell.
 */
public class BeelDeviceInfo {
}
