/*
 * Reply to the alarm report request, carrying an error code and the upload type.
 */
package com.videogo.pre.http.bean.device.transmission.entraceguard;

public class DoorAlarmOperateResp {

    public int errCode;
    public int upload; // 上报类型  0远程上报，1本地语音上报
}
