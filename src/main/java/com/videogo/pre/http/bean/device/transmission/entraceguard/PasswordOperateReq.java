package com.videogo.pre.http.bean.device.transmission.entraceguard;

/**
 * Summary: 设备密码添加、修改、删除
 */
public class PasswordOperateReq {
    public int cmd = 1;
    /**
     * Defaults to -1 rather than 0 like the other door requests; keep it unless the device
     * contract changes.
     */
    public int cmd_id = -1; //设置ID（POST所带XML中<Version>项等于字符串SHCDT-1.0.1代表指令下发）
    public int operate;// 操作类型 0：添加 1：修改 2：删除
    public String password; //密码抽象值(只需要传sha256_pwd)
    public String veriCode; //校验码抽象值
}
