/*
 * XML Response holding a Result string and one PowerMode for each Mode element.
 */
package com.videogo.pre.http.bean.device.transmission.w2s;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Response")
public class QueryPowerModeResp {


    @Element(name = "Result")
    public String result;

    /**
     * Because the list is inline, the Mode elements sit directly under Response with no wrapping
     * list element.
     */
    @ElementList(inline = true, name = "Mode")
    public List<PowerMode> modes;
}
