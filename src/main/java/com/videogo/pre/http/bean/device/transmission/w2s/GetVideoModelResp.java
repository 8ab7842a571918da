/*
 * Simple XML mapping of a Response element holding a Result string and an integer Mode. Both are
 * required elements, so parsing fails if either one is missing.
 */
package com.videogo.pre.http.bean.device.transmission.w2s;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response")
public class GetVideoModelResp {
    @Element(name = "Result")
    public String result;
    @Element(name = "Mode")
    public int mode;
}
