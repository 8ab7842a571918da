/*
 * Simple XML bean written as a Request root with an optional ProtocolType element and a required
 * Content element.
 */
package com.videogo.pre.http.bean.device;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request")
public class HcNetTransmitReq {
    @Element(name = "ProtocolType", required = false)
    public String protocolType = "";

    @Element(name = "Content")
    public String content;
}
