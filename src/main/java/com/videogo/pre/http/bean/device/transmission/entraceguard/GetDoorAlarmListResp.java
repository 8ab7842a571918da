/*
 * Door alarm log reply, in which logInfo holds the returned DoorAlarmInfo on top of the BaseResp
 * fields.
 */
package com.videogo.pre.http.bean.device.transmission.entraceguard;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.device.entracedoor.DoorAlarmInfo;

public class GetDoorAlarmListResp extends BaseResp {

    public DoorAlarmInfo logInfo;
}
