package com.videogo.pre.model.device;

/**
 * A channel's upgrade state.
 */
public class ChannelUpdateInfo {
}
