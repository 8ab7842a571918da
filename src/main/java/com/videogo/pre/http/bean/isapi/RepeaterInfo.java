/*
 * Configuration of one repeater; linkageAddress and checkTime are boxed and may be null.
 */
package com.videogo.pre.http.bean.isapi;

public class RepeaterInfo {

    public int id;
    public String seq;
    public boolean related;
    public String name;
    public Integer linkageAddress;
    public Integer checkTime;
}
