package com.videogo.pre.http.bean.isapi;

/**
 * Repeater capability; name length ranges from 0 to 16.
 */
public class RepeaterCapResp {


    /**
     * id : {"@min":1,"@max":16}
     * seq : {"@min":1,"@max":8}
     * method : {"@opt":"alarmCentreNum1,alarmCentreNum2,syncUpload,checking"}
     * related : {"@opt":"true,false"}
     * name : {"@min":0,"@max":16}
     */

    public RangeResp id;
    public RangeResp seq;
    public OptionResp method;
    public OptionResp related;
    public RangeResp name;

}
