/*
 * XML request that enables motion detection and sends a grid map of the detection area.
 */
package com.videogo.pre.http.bean.device.option.isapi.req;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "MotionDetection", strict = false)
public class SetMotionAreaReq {
    @Element(name = "enabled")
    public boolean enabled = true;

    /**
     * The layout and its nested layout are created up front, so a caller only fills in gridMap
     * before sending.
     */
    @Element(name = "MotionDetectionLayout")
    public MotionDetectionLayout motionDetectionLayout = new MotionDetectionLayout();

    @Root(name = "MotionDetectionLayout", strict = false)
    public static class MotionDetectionLayout {
        @Root(name = "layout", strict = false)
        public static class layout {
            @Element(name = "gridMap")
            public String gridMap;
        }

        @Element(name = "layout")
        public layout layout = new layout();

    }
}
