package com.videogo.pre.model.device.filter;

/**
 * A device's alarm do-not-disturb setting.
 */
public class AlarmNodisturbInfo {
}
