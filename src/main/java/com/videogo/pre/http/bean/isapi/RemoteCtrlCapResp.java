/*
 * Status response carrying remote control capability ranges and options in RemoteCtrlCap.
 */
package com.videogo.pre.http.bean.isapi;

public class RemoteCtrlCapResp extends BaseResponseStatusResp {

    public RemoteCtrlCapInfo RemoteCtrlCap;
}
