/*
 * Parses an AudioOut XML reply: a volume list holding one typed speaker volume entry, a channel id
 * and the version.
 */
package com.videogo.pre.http.bean.device.option.isapi.res;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Version;

@Root(name = "AudioOut", strict = false)
public class SpeakerVolumeGetRes {
    @Root(name = "AudioOutVolumelist")
    public static class AudioOutVolumelist {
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

    @Element(name = "AudioOutVolumelist")
    public AudioOutVolumelist audioOutVolumelist;
    /**
     * Required; a reply without id fails to parse.
     */
    @Element(name = "id")
    public int id;

    /**
     * Receives the root's version attribute, checked by the parser against revision 1.0.
     */
    @Version(revision = 1.0f)
    public double version;
}
