/*
 * XML Request that sets power modes: OperationCode is followed by one Mode element for each
 * PowerMode in modes.
 */
package com.videogo.pre.http.bean.device.transmission.w2s;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Request")
public class SetPowerModelReq {

    @Element(name = "OperationCode")
    public String operationCode = "";

    /**
     * Each entry writes its mode as text. Both the Channel and channel attributes are written
     * because they are primitive ints, and each shows -1 when it was not set.
     */
    @ElementList(inline = true, name = "Mode")
    public List<PowerMode> modes;

}
