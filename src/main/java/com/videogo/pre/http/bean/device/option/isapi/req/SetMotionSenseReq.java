/*
 * XML request that enables motion detection and sets its sensitivity level.
 */
package com.videogo.pre.http.bean.device.option.isapi.req;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "MotionDetection", strict = false)
public class SetMotionSenseReq {
    @Element(name = "enabled")
    public boolean enabled = true;

    /**
     * Built eagerly so callers only set the sensitivity level.
     */
    @Element(name = "MotionDetectionLayout")
    public MotionDetectionLayout motionDetectionLayout = new MotionDetectionLayout();

    @Root(name = "MotionDetectionLayout", strict = false)
    public static class MotionDetectionLayout {
        @Element(name = "sensitivityLevel")
        public int sensitivityLevel;
    }
}
