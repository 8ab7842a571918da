package com.videogo.pre.model.device.filter;

/**
 * A device's peer-to-peer information.
 */
public class P2pInfo {
}
