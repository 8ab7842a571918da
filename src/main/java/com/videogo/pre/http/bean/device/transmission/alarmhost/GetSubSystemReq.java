package com.videogo.pre.http.bean.device.transmission.alarmhost;

/**
 * 【功能】 get sub system
 * <p>
 * rc返回情况
 * 0表示命令执行成功，非 0 表示失败返回码，失败返回码如下：
 * 500 参数错误
 * 503 系统错误
 * 515 产线指令不被允许
 */
public class GetSubSystemReq {

    /**
     * Command 256 queries the subsystem at index subsysIdx.
     */
    public int cmd = 256;
    public int cmd_id;
    public int subsysIdx;

}
