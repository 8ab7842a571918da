/*
 * XML UserList whose User children sit directly inside it, because inline=true means there is no
 * wrapper element.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "UserList", strict = false)
public class UserList {
    @ElementList(entry = "User", inline = true, required = false)
    public List<UserInfo> userList;

}
