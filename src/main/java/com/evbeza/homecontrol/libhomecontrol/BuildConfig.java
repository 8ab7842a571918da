package com.evbeza.homecontrol.libhomecontrol;

/**
 * Automatically generated file. DO NOT MODIFY
**/
public final class BuildConfig {
}
