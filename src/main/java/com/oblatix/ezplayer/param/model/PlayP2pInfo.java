package com.oblatix.ezplayer.param.model;

/**
 * The P2P connection info of one device, as the player keeps it.
 */
public class PlayP2pInfo {
}
