package com.videogo.pre.model.device.alarmhost;

/**
 * A zone's status on an alarm hub.
 */
public class ZoneStatus {
}
