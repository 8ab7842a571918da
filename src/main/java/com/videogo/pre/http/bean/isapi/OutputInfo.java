/*
 * Serializable configuration of one output, with a copy method for editing a duplicate.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OutputInfo implements Serializable {

    private static final long serialVersionUID = -4112171813640065524L;
    public int id;
    public String name;
    public boolean related;
    public Integer outputModuleNo;
    public Integer channelNo;
    public String linkage;
    public String alarmEvent;
    public Integer duration;
    public List<Integer> zoneEvent;
    public String moduleType;
    public Integer address;
    public Integer linkageAddress;
    public Integer moduleChannel;
    /**
     * Returns a new OutputInfo with every field assigned from this one; only zoneEvent gets its
     * own list, while the String and Integer fields share their immutable values, and a null
     * zoneEvent stays null.
     */
    public OutputInfo copy() {
        OutputInfo outputInfo = new OutputInfo();
        outputInfo.id = id;
        outputInfo.name = name;
        outputInfo.related = related;
        outputInfo.outputModuleNo = outputModuleNo;
        outputInfo.channelNo = channelNo;
        outputInfo.linkage = linkage;
        outputInfo.duration = duration;
        outputInfo.alarmEvent = alarmEvent;
        // Copying the list means adding or removing zone events on the copy leaves the original's
        // list unchanged.
        if (zoneEvent != null) {
            outputInfo.zoneEvent = new ArrayList<>();
            outputInfo.zoneEvent.addAll(zoneEvent);
        }
        outputInfo.moduleType = moduleType;
        outputInfo.address = address;
        outputInfo.linkageAddress = linkageAddress;
        outputInfo.moduleChannel = moduleChannel;
        return outputInfo;
    }
}
