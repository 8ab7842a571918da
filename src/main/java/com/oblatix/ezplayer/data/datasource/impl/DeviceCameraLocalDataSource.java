package com.oblatix.ezplayer.data.datasource.impl;

/**
 * The local side of DeviceCameraDataSource, named by its @DataSource.
 */
public class DeviceCameraLocalDataSource {
}
