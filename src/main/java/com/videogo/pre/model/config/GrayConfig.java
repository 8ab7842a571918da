package com.videogo.pre.model.config;

/**
 * A feature switch the server gives.
 */
public class GrayConfig {
}
