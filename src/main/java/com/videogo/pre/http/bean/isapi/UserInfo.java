/*
 * One user account, stored as the XML element User. It implements Serializable with a fixed
 * version id, so its serialized form stays tied to this class, and copy() yields a separate
 * instance for editing.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "User", strict = false)
public class UserInfo implements Serializable {
    private static final long serialVersionUID = 5163051355460281238L;

    @Element(name = "id", required = false)
    public int id;
    @Element(name = "enabled", required = false)
    public boolean enabled;
    @Element(name = "userName", required = false)
    public String userName;
    @Element(name = "password", required = false)
    public String password;
    @Element(name = "keypadPassword", required = false)
    public String keypadPassword;
    @Element(name = "loginPassword", required = false)
    public String loginPassword;
    @Element(name = "userOperateType", required = false)
    public int userOperateType;

    @Element(required = false)
    public BondIpAddressList ipAddressList;
    @Element(required = false)
    public BondMacAddressList macAddressList;
    @Element(name = "userLevel", required = false)
    public String userLevel;


    /**
     * Duplicates every mapped field onto a new instance; the strings and primitives need nothing
     * more.
     */
    public UserInfo copy() {
        UserInfo info = new UserInfo();
        info.id = id;
        info.enabled = enabled;
        info.userName = userName;
        info.password = password;
        info.keypadPassword = keypadPassword;
        info.loginPassword = loginPassword;
        info.userOperateType = userOperateType;
        // The address lists are assigned by reference, so the copy and the source share the same
        // list objects.
        info.ipAddressList = ipAddressList;
        info.macAddressList = macAddressList;
        info.userLevel = userLevel;
        return info;
    }

}
