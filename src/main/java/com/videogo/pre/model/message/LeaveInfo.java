package com.videogo.pre.model.message;

/**
 * A message left on a doorbell.
 */
public class LeaveInfo {
}
