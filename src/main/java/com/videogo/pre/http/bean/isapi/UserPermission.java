/*
 * Permissions of one user, read from the XML element UserPermission: ids, user type and remote
 * permissions, all optional. An absent userID reads as 0, and absent objects or strings read as
 * null.
 */
package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "UserPermission", strict = false)
public class UserPermission {
    @Element(name = "id", required = false)
    public String id;
    @Element(name = "userType", required = false)
    public String userType;
    @Element(name = "userID", required = false)
    public int userID;
    @Element(name = "remotePermission", required = false)
    public RemotePermission remotePermission;
}
