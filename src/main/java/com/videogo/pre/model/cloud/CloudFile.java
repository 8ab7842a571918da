package com.videogo.pre.model.cloud;

/**
 * A recording kept in the cloud.
 */
public class CloudFile {
}
