package com.videogo.pre.model.device.alarmhost;

/**
 * A wireless siren of an alarm hub.
 */
public class WirelessSirenInfo {
}
