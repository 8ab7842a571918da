package com.videogo.pre.http.bean.device.transmission.entraceguard;

/**
 * Summary: 门禁锁控制
 */
public class DoorControlReq {
    /**
     * Command number 3 identifies the lock control request and must stay fixed.
     */
    public int cmd = 3;
    public int operate;// 操作类型 1：开锁  2：关锁
    public String password; //密码抽象值
    public int  cmd_id = 0;//设置ID
}
