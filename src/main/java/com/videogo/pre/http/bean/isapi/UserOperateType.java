/*
 * XML element userOperateType, holding its text value and its opt attribute; both are optional, so
 * an absent part leaves null.
 */
package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "userOperateType", strict = false)
public class UserOperateType {
    @Text(required = false)
    public String value;
    @Attribute(name = "opt", required = false)
    public String opt;//"r,w,d"
}
