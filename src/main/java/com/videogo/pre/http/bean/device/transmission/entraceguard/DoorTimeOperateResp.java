/*
 * Reply to the door open time request, carrying errCode and the doorOpenTime value.
 */
package com.videogo.pre.http.bean.device.transmission.entraceguard;

import com.videogo.pre.http.bean.BaseResp;

public class DoorTimeOperateResp extends BaseResp {

    public int errCode;
    public int doorOpenTime;
}
