package com.videogo.pre.http.bean.device.transmission.entraceguard;

/**
 * Summary: 门开关时间设置
 */
public class DoorTimeOperateReq {
    public int operate;// 操作类型 0,1\V等于V0表示获取、1表示设置
    public int doorOpenTime; //门开关预留时间限制  单位（秒）
    /**
     * Command number 2 identifies the door open time request; doorOpenTime is only read when
     * setting.
     */
    public int cmd = 2;
    public int cmd_id = 0;  //设置ID
}
