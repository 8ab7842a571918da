/*
 * Response status plus the partition timing capabilities held in SubSysTimeCap.
 */
package com.videogo.pre.http.bean.isapi;

public class SubSysTimeCapabilityResp extends BaseResponseStatusResp {
    public SubSysTimeCapResp SubSysTimeCap;
}
