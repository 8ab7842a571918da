/*
 * Simple XML mapping of securityVersion: opt is a required attribute and value is the optional
 * integer element text.
 */
package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "securityVersion", strict = false)
public class SecurityVersion {

    @Attribute(name = "opt")
    public String opt;
    @Text(required = false)
    public int value;
}
