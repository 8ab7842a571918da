/*
 * Per-item result status with device type, id and subsystem; statusCode defaults to 1 rather than
 * 0.
 */
package com.videogo.pre.http.bean.isapi;

public class StatusInfo {

    public int id;
    public String statusString;
    public String subStatusCode;
    public int errorCode;
    public int statusCode = 1;

    public String devType;
    public int devID;
    public int subSys;
}
