/*
 * Common reply fields for alarm-host commands: the command number, idack and errCode.
 */
package com.videogo.pre.http.bean.device.transmission.alarmhost.base;

public class BaseAlarmHostResp {

    public int cmd;
    public int idack;
    public int errCode;
}
