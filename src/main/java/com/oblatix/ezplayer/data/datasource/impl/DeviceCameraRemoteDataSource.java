package com.oblatix.ezplayer.data.datasource.impl;

/**
 * The remote side of DeviceCameraDataSource, named by its @DataSource.
 */
public class DeviceCameraRemoteDataSource {
}
