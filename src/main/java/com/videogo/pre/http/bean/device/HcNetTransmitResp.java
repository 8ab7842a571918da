/*
 * Simple XML bean read from a Response root; Content is required, while ProtocolType and Result
 * may be absent, in which case result keeps its int default of 0.
 */
package com.videogo.pre.http.bean.device;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response")
public class HcNetTransmitResp {
    @Element(name = "ProtocolType", required = false)
    public String protocolType;

    @Element(name = "Result", required = false)
    public int result;

    @Element(name = "Content")
    public String content;
}
