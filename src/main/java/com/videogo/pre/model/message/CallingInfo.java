package com.videogo.pre.model.message;

/**
 * A call from a doorbell.
 */
public class CallingInfo {
}
