/*
 * Door alarm log query fixed to command 5, cmd_id 0 and operate 0. These fields are private with
 * no setters, so callers can only fill in searchCondition.
 */
package com.videogo.pre.http.bean.device.transmission.entraceguard;

import com.videogo.pre.model.device.entracedoor.SearchCondition;

public class GetDoorAlarmListReq {

    private int cmd = 5;
    private int cmd_id = 0;
    private int operate = 0;
    public SearchCondition searchCondition;
}
