/*
 * Response status plus the fault report held in ArmFault.
 */
package com.videogo.pre.http.bean.isapi;

public class SystemFaultResp extends BaseResponseStatusResp {
    public ArmFault ArmFault;
}
