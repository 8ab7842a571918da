package com.videogo.pre.model.device.alarmhost;

/**
 * A wireless repeater of an alarm hub.
 */
public class WirelessRepeaterInfo {
}
