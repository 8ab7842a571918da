/*
 * Simple XML mapping of an operatorKeypadPassword element: min and max come from its attributes
 * and value from the element text, and unknown content is ignored.
 */
package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "operatorKeypadPassword", strict = false)
public class OperatorKeypadPassword {
    @Attribute(name = "min", required = false)
    public int min;
    @Attribute(name = "max", required = false)
    public int max;
    @Text(required = false)
    public String value;
}
