/*
 * Parses a device ResponseStatus XML reply; every element is optional, so partial status replies
 * still parse.
 */
package com.videogo.pre.http.bean.device.option.isapi.res;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ResponseStatus", strict = false)
public class NormalIsapiRes {

    @Element(name = "requestURL", required = false)
    public String requestURL;
    /**
     * Stays 0 when the element is absent.
     */
    @Element(name = "statusCode", required = false)
    public int statusCode;
    @Element(name = "statusString", required = false)
    public String statusString;
    @Element(name = "subStatusCode", required = false)
    public String subStatusCode;
    /**
     * A caller can compare with -65536 to tell a missing errorCode apart from a returned 0.
     */
    @Element(name = "errorCode", required = false)
    public int errorCode = -65536;//缺省时使用默认值
    @Element(name = "errorMsg", required = false)
    public String errorMsg;

}
