/*
 * Configuration of one siren; address is a primitive int defaulting to 0, while linkageAddress,
 * checkTime and volume are boxed and may be null.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

public class SirenInfo {

    public int id;
    public String seq;
    public String name;
    public boolean related;
    public int address;
    public String linkage;
    public Integer linkageAddress;
    public List<Integer> zoneEvent;
    public Integer checkTime;
    public Integer volume;
    public String sirenAttrib;

}
