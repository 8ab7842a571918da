package com.videogo.pre.model.device.filter;

/**
 * A device's key service information.
 */
public class KmsInfo {
}
