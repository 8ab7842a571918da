package com.videogo.pre.model.config;

/**
 * The peer-to-peer secret the server gives.
 */
public class P2PSecret {
}
