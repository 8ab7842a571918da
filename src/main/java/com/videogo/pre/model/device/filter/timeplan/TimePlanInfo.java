package com.videogo.pre.model.device.filter.timeplan;

/**
 * A device's time plan.
 */
public class TimePlanInfo {
}
