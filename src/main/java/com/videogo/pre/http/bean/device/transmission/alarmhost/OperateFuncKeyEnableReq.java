/*
 * Switches the function key on or off, building on BaseAlarmHostReq.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostReq;

public class OperateFuncKeyEnableReq extends BaseAlarmHostReq{
    public int funcKeyEnable; //功能键使能开关，1表示开，0表示关闭
}
