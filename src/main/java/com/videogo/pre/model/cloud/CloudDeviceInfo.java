package com.videogo.pre.model.cloud;

/**
 * A channel's cloud storage service.
 */
public class CloudDeviceInfo {
}
