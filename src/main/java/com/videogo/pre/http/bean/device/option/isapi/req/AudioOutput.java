/*
 * XML body for speaker volume: an AudioOutVolume root wrapping a nested AudioOutVolume element
 * that holds a type and an integer volume.
 */
package com.videogo.pre.http.bean.device.option.isapi.req;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 扬声器音量回调+设置 Bean
 */

@Root(name = "AudioOutVolume")
public class AudioOutput {
    @Root(name = "AudioOutVolume")
    public static class AudioOutVolume {
        @Element(name = "type")
        public String type;
        @Element(name = "volume")
        public int volume;
    }

    @Element(name = "AudioOutVolume")
    public AudioOutVolume audioOutVolume;
}
