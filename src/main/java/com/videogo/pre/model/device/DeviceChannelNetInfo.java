package com.videogo.pre.model.device;

/**
 * A channel's network information.
 */
public class DeviceChannelNetInfo {
}
