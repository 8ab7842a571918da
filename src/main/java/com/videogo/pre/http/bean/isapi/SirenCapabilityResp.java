/*
 * Status response carrying siren capability ranges and options in SirenCap.
 */
package com.videogo.pre.http.bean.isapi;

public class SirenCapabilityResp extends BaseResponseStatusResp {

    public SirenCapResp SirenCap;
}
