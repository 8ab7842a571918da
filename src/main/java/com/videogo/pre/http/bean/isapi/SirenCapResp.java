package com.videogo.pre.http.bean.isapi;

import java.util.List;

/**
 * Siren capability; volume ranges from 0 to 3 in the example.
 */
public class SirenCapResp {


    /**
     * id : {"@min":1,"@max":4}
     * seq : {"@min":1,"@max":8}
     * name : {"@min":0,"@max":16}
     * method : {"@opt":"locally,global"}
     * related : {"@opt":"true,false"}
     * address : {"@opt":"1,2,3,4"}
     * linkageAddress : {"@opt":"1,2,3,4"}
     * linkage : {"@opt":"zoneEvent"}
     * zoneEvent : {"@opt":"1,2,3,4,5,6,7,8,9"}
     * checkTime : {"@min":0,"@max":120}
     * sirenAttrib : {"@opt":"lan,wireless"}
     * volume : {"@min":0,"@max":3}
     */

    public RangeResp id;
    public RangeResp seq;
    public RangeResp name;
    public OptionResp method;
    public OptionResp related;
    public OptionNumberListResp address;
    public OptionNumberListResp linkageAddress;
    public OptionListResp linkage;
    public OptionNumberListResp zoneEvent;
    public RangeResp checkTime;
    public OptionListResp sirenAttrib;
    public RangeResp volume;
    public List<Integer> supportVolumeIDList;

}
