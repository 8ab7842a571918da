package com.videogo.pre.model.device;

/**
 * A peer-to-peer server.
 */
public class P2PServerInfo {
}
