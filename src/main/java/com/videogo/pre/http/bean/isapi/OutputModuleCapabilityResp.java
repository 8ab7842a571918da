/*
 * Status response carrying output module capability ranges and options in OutputModuleCap.
 */
package com.videogo.pre.http.bean.isapi;

public class OutputModuleCapabilityResp extends BaseResponseStatusResp {


    public OutputModuleCapResp OutputModuleCap;

}
