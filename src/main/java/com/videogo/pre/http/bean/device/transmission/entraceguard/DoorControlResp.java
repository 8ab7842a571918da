/*
 * Lock control reply that adds errCode to the fields inherited from BaseResp.
 */
package com.videogo.pre.http.bean.device.transmission.entraceguard;

import com.videogo.pre.http.bean.BaseResp;

public class DoorControlResp extends BaseResp {
    public int errCode;
}
