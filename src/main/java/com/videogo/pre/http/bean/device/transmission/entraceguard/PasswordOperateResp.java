/*
 * Adds errCode to the inherited BaseResp fields.
 */
package com.videogo.pre.http.bean.device.transmission.entraceguard;

import com.videogo.pre.http.bean.BaseResp;

/**
 * Summary: 设备密码添加、修改、删除
 */
public class PasswordOperateResp extends BaseResp {
    public int errCode;

}
