package com.oblatix.stream;

/**
 * Stand-in for a client of the device maker's native stream SDK. Only its type is named here (by
 * the player router's interface); none of its members is called.
 */
public class EZStreamClient {
}
