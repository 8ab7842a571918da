package com.videogo.pre.model.device.filter;

/**
 * A device's cloud storage state.
 */
public class CloudInfo {
}
