package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】set voice state
 */

public class SetVoiceStateReq {
    /**
     * Unlike the other alarm-host commands, this one uses the number 102.
     */
    public int cmd = 102;
    //operate: 0:选择关闭布防声音， 1选择打开布防声音
    public int operate;
    public int cmd_id;
}
