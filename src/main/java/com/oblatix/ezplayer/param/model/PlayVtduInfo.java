package com.oblatix.ezplayer.param.model;

/**
 * The stream relay (VTDU) info of one device.
 */
public class PlayVtduInfo {
}
