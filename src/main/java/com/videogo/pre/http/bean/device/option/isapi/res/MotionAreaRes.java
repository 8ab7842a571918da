package com.videogo.pre.http.bean.device.option.isapi.res;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Same XML shape as MotionSenseRes; the nested fields reuse the MotionSenseRes types, so the local
 * nested classes here are not used by the fields.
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
     * Uses MotionSenseRes.Grid, so callers of both responses share one Grid type.
     */
    @Element(name = "Grid")
    public MotionSenseRes.Grid grid;

    /**
     * Required element typed as MotionSenseRes.MotionDetectionLayout; a reply without it fails to
     * parse.
     */
    @Element(name = "MotionDetectionLayout")
    public MotionSenseRes.MotionDetectionLayout motionDetectionLayout;

    @Root(name = "MotionDetectionLayout", strict = false)
    public static class MotionDetectionLayout {
        @Root(name = "layout", strict = false)
        public static class layout {
            @Element(name = "gridMap")
            public String gridMap;
        }

        /**
         * In the local class the layout field is also typed from MotionSenseRes.
         */
        @Element(name = "layout")
        public MotionSenseRes.MotionDetectionLayout.layout layout;

        @Element(name = "sensitivityLevel")
        public int sensitivityLevel;
    }

    @Root(name = "Grid", strict = false)
    public static class Grid {
        @Element(name = "rowGranularity")
        public int rowGranularity;
        @Element(name = "columnGranularity")
        public int columnGranularity;
    }
}
