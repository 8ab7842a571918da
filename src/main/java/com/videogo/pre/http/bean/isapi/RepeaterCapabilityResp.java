/*
 * Status response carrying repeater capability ranges and options in RepeaterCap.
 */
package com.videogo.pre.http.bean.isapi;

public class RepeaterCapabilityResp extends BaseResponseStatusResp {

    public RepeaterCapResp RepeaterCap;
}
