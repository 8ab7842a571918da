package com.videogo.pre.model.device.filter;

/**
 * A device's switch states.
 */
public class SwitchStatusInfo {
}
