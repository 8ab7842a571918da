package com.videogo.pre.model.device.alarmhost;

/**
 * A remote control of an alarm hub.
 */
public class RemoteControlInfo {
}
