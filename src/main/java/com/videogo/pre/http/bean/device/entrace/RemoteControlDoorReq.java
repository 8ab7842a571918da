/*
 * Describes a RemoteControlDoor element with required password and cmd children; the root uses
 * simple-xml's default strict mode.
 */
package com.videogo.pre.http.bean.device.entrace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "RemoteControlDoor")
public class RemoteControlDoorReq {

    @Element(name = "password")
    public String password;

    @Element(name = "cmd")
    public String cmd;
}
