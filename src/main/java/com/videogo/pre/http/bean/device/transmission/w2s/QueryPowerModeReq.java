/*
 * XML Request for the power mode of one channel, with Channel and OperationCode as child elements.
 */
package com.videogo.pre.http.bean.device.transmission.w2s;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request")
public class QueryPowerModeReq {

    @Element(name = "Channel")
    public int channel;

    @Element(name = "OperationCode")
    public String operationCode = "";

}
