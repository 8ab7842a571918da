/*
 * Describes one Mode element: its text is the power mode, and an optional channel attribute may be
 * spelled either Channel or channel.
 */
package com.videogo.pre.http.bean.device.transmission.w2s;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "Mode")
public class PowerMode {

    @Text
    public int mode;
    /**
     * Both spellings are optional, and whichever one is absent stays -1. For example, <Mode
     * Channel="2">1</Mode> gives mode 1, Channel 2 and channel -1.
     */
    @Attribute(name = "Channel", required = false)
    public int Channel = -1;
    @Attribute(name = "channel", required = false)
    public int channel = -1;
}
