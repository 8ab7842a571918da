/*
 * Parses a MotionDetection XML reply: enable flags, region type, timings, the grid's row and
 * column counts and a layout with grid map and sensitivity. Its nested Grid and
 * MotionDetectionLayout types are reused by MotionAreaRes.
 */
package com.videogo.pre.http.bean.device.option.isapi.res;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Non-strict, so unknown elements are ignored, but every listed element is required and a missing
 * one fails the parse.
 */
@Root(name = "MotionDetection", strict = false)
public class MotionSenseRes {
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

    @Element(name = "Grid")
    public Grid grid;

    @Element(name = "MotionDetectionLayout")
    public MotionDetectionLayout motionDetectionLayout;

    /**
     * Carries both the grid map string and the sensitivity level; both are required when parsing.
     */
    @Root(name = "MotionDetectionLayout", strict = false)
    public static class MotionDetectionLayout {
        @Root(name = "layout", strict = false)
        public static class layout {
            @Element(name = "gridMap")
            public String gridMap;
        }

        @Element(name = "layout")
        public layout layout;

        @Element(name = "sensitivityLevel")
        public int sensitivityLevel;
    }

    /**
     * Row and column granularity give the size of the grid the map covers.
     */
    @Root(name = "Grid", strict = false)
    public static class Grid {
        @Element(name = "rowGranularity")
        public int rowGranularity;
        @Element(name = "columnGranularity")
        public int columnGranularity;
    }
}
