package com.videogo.pre.model.cloud;

/**
 * A stream server.
 */
public class StreamServerData {
}
