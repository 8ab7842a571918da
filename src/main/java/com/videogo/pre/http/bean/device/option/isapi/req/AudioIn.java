/*
 * XML body for reading or setting microphone volume: an AudioIn root wrapping one AudioInVolume
 * with a type and an integer volume.
 */
package com.videogo.pre.http.bean.device.option.isapi.req;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 麦克风音量回调+设置 Bean
 */

@Root(name = "AudioIn")
public class AudioIn {
    @Root(name = "AudioInVolume")
    public static class AudioInVolume {
        @Element(name = "type")
        public String type;
        @Element(name = "volume")
        public int volume;
    }

    @Element(name = "AudioInVolume")
    public AudioInVolume audioInVolume;
}
