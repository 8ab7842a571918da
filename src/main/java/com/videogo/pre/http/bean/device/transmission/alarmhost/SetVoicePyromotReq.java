package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】Set alarm host voice promot
 */
public class SetVoicePyromotReq {
    /**
     * Command 769 writes the voice prompt setting that command 768 reads.
     */
    public int cmd = 769;
    public int operate;  //0:选择关闭声音提示，1选择打开声音提示
    public int cmd_id;
}
