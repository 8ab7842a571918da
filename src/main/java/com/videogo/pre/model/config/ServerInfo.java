package com.videogo.pre.model.config;

/**
 * The server's configuration.
 */
public class ServerInfo {
}
