package com.videogo.pre.model.device.alarmhost;

/**
 * A wireless output of an alarm hub.
 */
public class WirelessOutputInfo {
}
