/*
 * XML Request element, mapped with Simple XML, whose only child element is OperationCode.
 */
package com.videogo.pre.http.bean.device.transmission.w2s;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Request")
public class GetVideoModelReq {

    @Element(name = "OperationCode")
    public String operationCode = "";
}
