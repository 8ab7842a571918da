/*
 * Request body for the door alarm report type, preset to command 6 and cmd_id 0.
 */
package com.videogo.pre.http.bean.device.transmission.entraceguard;

public class DoorAlarmOperateReq {

    public int cmd = 6;
    public int cmd_id = 0;
    public int operate;// 操作类型 0\V等于V0表示获取、1表示设置
    public int upload; //上报类型  0远程上报，1本地语音上报
}
