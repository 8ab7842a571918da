/*
 * Reads a MotionDetection XML reply for the detection area: enable flags, region type, sampling
 * and trigger timings, grid size and the layout with its grid map.
 */
package com.videogo.pre.http.bean.device.option.isapi.res;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Same XML shape as MotionSenseRes, whose nested types its fields use.
 */
@Root(name = "MotionDetection", strict = false)
public class MotionAreaRes {
    @Element(name = "enabled")
    public boolean enabled;

    @Element(name = "regionType")
    public String regionType;

    @Element(name = "enableHighlight")
    public boolean enableHighlight;

    @Element(name = "samplingInterval")
    public int samplingInterval;

    @Element(name = "startTriggerTime")
    public int startTriggerTime;

    @Element(name = "endTriggerTime")
    public int endTriggerTime;

    /**
     * Row and column granularity give the grid's dimensions.
     */
    @Element(name = "Grid")
    public MotionSenseRes.Grid grid;

    @Element(name = "MotionDetectionLayout")
    public MotionSenseRes.MotionDetectionLayout motionDetectionLayout;
}
