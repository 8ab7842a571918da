package com.videogo.pre.http.bean.isapi;

/**
 * Output module capability; ranges are inclusive min and max, options stay as comma strings.
 */
public class OutputModuleCapResp{


    /**
     * id : {"@min":1,"@max":8}
     * seq : {"@min":1,"@max":8}
     * name : {"@min":0,"@max":16}
     * method : {"@opt":"locally,remotely"}
     * related : {"@opt":"true,false"}
     * address : {"@opt":"1,2,3,4"}
     * linkageAddress : {"@opt":"1,2,3,4"}
     * attrib : {"@opt":"lan,wireless"}
     * checkTime : {"@min":0,"@max":120}
     */

    public RangeResp id;
    public RangeResp seq;
    public RangeResp name;
    public OptionResp method;
    public OptionResp related;
    public OptionNumberListResp address;
    public OptionNumberListResp linkageAddress;
    public OptionListResp attrib;
    public RangeResp checkTime;
}
