package com.videogo.pre.model.device.alarmhost.axiom;

import java.io.Serializable;

/**
 * A new constant must also be handled wherever callers switch on this type.
 */
public enum WirelessDeviceType implements Serializable {
    REMOTE_CTRL,//遥控
    DETECTOR,//探测器
    SIREN,//声光
    REPEATER,//中继器

    OUTPUT_MODULE,//输出
    CARD,//卡

    WIRELESS_RECEIVE,//无线接收器
    WIRED_OUTPUT_MODULE,//有线对接
    KEY_PAD,//校园卡、键盘
    WIRED_SIREN, // 有线声光
}
