package com.videogo.pre.model.config;

/**
 * The server area of an account.
 */
public class AreaDomain {
}
