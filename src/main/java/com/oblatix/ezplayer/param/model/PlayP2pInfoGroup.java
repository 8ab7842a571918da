package com.oblatix.ezplayer.param.model;

/**
 * A device's P2P infos, saved together.
 */
public class PlayP2pInfoGroup {
}
