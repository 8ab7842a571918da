/*
 * XML UserPermissionList whose UserPermission children appear inline; an absent list leaves the
 * field null.
 */
package com.videogo.pre.http.bean.isapi;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "UserPermissionList", strict = false)
public class UserPermissionListResp {
    @ElementList(entry = "UserPermission", inline = true, required = false)
    public List<UserPermission> list;

}
