package com.videogo.device;

/**
 * A device picked on a date of the camera list's month calendar.
 */
public class BaseDmInfo {
}
