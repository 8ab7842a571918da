/*
 * Simple XML mapping of a ResponseStatus element with status, error and URL fields, all of them
 * optional.
 */
package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ResponseStatus", strict = false)
public class ResponseStatus {

    @Element(name = "subStatusCode", required = false)
    public String subStatusCode;
    @Element(name = "errorCode", required = false)
    public int errorCode;
    @Element(name = "errorMsg", required = false)
    public String errorMsg;
    @Element(name = "statusString", required = false)
    public String statusString;
    @Element(name = "requestURL", required = false)
    public String requestURL;
    /**
     * Defaults to 1 instead of 0, so a response without a statusCode element still reports 1; code
     * reading this field sees 1 unless the element sets another value.
     */
    @Element(name = "statusCode", required = false)
    public int statusCode = 1;
}
