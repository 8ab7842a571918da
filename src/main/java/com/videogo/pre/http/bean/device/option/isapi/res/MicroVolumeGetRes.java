/*
 * Parses an AudioIn XML reply: a volume list holding one typed volume entry and a channel id.
 */
package com.videogo.pre.http.bean.device.option.isapi.res;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Version;

@Root(name = "AudioIn", strict = false)
public class MicroVolumeGetRes {
    @Root(name = "AudioInVolumelist")
    public static class AudioInVolumelist {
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

    @Element(name = "AudioInVolumelist")
    public AudioInVolumelist audioInVolumelist;
    /**
     * Overwritten by the parsed id; the element is required, so a reply without it fails.
     */
    @Element(name = "id")
    public int id = 1;

    /**
     * Receives the root's version attribute, compared by the parser against revision 1.0.
     */
    @Version(revision = 1.0f)
    private double version;
}
