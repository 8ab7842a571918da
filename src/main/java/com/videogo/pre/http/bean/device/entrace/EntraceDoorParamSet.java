/*
 * Maps a DoorParam element in which every child is optional, so an absent child leaves its field
 * at null, 0 or false.
 */
package com.videogo.pre.http.bean.device.entrace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DoorParam", strict = false)
public class EntraceDoorParamSet {

    //门命名
    @Element(name = "doorName", required = false)
    public String doorName;

    //开启时间
    @Element(name = "openDuration", required = false)
    public int openDuration;

    //门磁类型
    @Element(name = "magneticType", required = false)
    public String magneticType;

    //远程控制密码是否启用
    @Element(name = "remoteControlPWStatus", required = false)
    public boolean remoteControlPWStatus;

    /**
     * Both strings below stay null when the element omits them.
     */
    @Element(name = "openButtonType", required = false)
    public String openButtonType;

    @Element(name = "remotePassword", required = false)
    public String remotePassword;
}
