/*
 * XML Request that sets the video mode, sending OperationCode and the integer Mode as child
 * elements.
 */
package com.videogo.pre.http.bean.device.transmission.w2s;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request")
public class SetVideoModelReq {

    @Element(name = "OperationCode")
    public String operationCode = "";

    @Element(name = "Mode")
    public int mode;


}
