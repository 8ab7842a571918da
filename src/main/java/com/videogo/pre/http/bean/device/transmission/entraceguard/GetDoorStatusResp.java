/*
 * Door status reply with the command, iback, errorCode and magneticStatus, alongside the BaseResp
 * fields.
 */
package com.videogo.pre.http.bean.device.transmission.entraceguard;

import com.videogo.pre.http.bean.BaseResp;

public class GetDoorStatusResp extends BaseResp {

    public int cmd;
    public int iback;
    public int errorCode;
    public int magneticStatus;


}
