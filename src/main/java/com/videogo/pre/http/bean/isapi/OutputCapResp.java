/*
 * Status response whose OutputCap field carries the output capability ranges and option lists
 * described by OutputCapInfo.
 */
package com.videogo.pre.http.bean.isapi;

public class OutputCapResp extends BaseResponseStatusResp {


    /**
     * OutputCap : {"id":{"@min":1,"@max":32},"seq":{"@min":1,"@max":8},"name":{"@min":0,"@max":16},"method":{"@opt":"locally,alarmCentreNum1,alarmCentreNum2,SMS,Call,alarm"},"zoneEvent":{"@opt":"1,2,3,4"}}
     */

    public OutputCapInfo OutputCap;
}
