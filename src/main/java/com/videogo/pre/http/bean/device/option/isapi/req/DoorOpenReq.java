/*
 * XML request that opens or closes a door remotely; the constructor sets the command and door
 * number together.
 */
package com.videogo.pre.http.bean.device.option.isapi.req;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 远程开关门请求
 */
@Root(name = "RemoteControlDoor", strict = false)
public class DoorOpenReq {
    /**
     * Starts at -1 but the only constructor always overwrites it.
     */
    @Element(name = "doorNo")
    public int doorNo = -1;
    @Element(name = "cmd")
    public String cmd;

    /**
     * @param cmd    命令
     * @param doorNo 第几门
     */
    public DoorOpenReq(String cmd, int doorNo) {
        this.cmd = cmd;
        this.doorNo = doorNo;
    }
}
