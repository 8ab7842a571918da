package com.videogo.pre.http.bean.isapi;

/**
 * Base of the hub's ISAPI JSON replies: the status fields every reply carries next to its payload.
 */
public class BaseResponseStatusResp {
    /**
     * No subclass may reuse one of these names, since Gson rejects a type with two fields of the
     * same name.
     */
    public int statusCode;
    public String statusString;
    public String subStatusCode;
    public int errorCode;
    public String errorMsg;
}
