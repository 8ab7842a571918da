/*
 * Simple XML mapping of a ResponseStatus element: strict=false skips unknown elements and every
 * field is optional, so missing ones keep their defaults, which are null strings, statusCode 0 and
 * errorCode -65536.
 */
package com.hikvision.hikconnect.isapi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ResponseStatus", strict = false)
public class ISApiResponseStatus {
    /** 请求URL */
    @Element(name = "requestURL", required = false)
    public String requestUrl;
    /** 状态码 */
    @Element(name = "statusCode", required = false)
    public int statusCode;
    /** 状态描述 */
    @Element(name = "statusString", required = false)
    public String statusString;
    /** 子状态码 */
    @Element(name = "subStatusCode", required = false)
    public String subStatusCode;
    /** 错误消息 */
    @Element(name = "errorMsg", required = false)
    public String errorMsg;
    /** 错误码 */
    @Element(name = "errorCode", required = false)
    public int errorCode = -65536;
}
