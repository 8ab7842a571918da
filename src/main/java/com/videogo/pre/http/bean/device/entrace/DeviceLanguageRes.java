/*
 * Reads the same DeviceLanguage root but takes language as optional plain text, which is null when
 * absent.
 */
package com.videogo.pre.http.bean.device.entrace;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DeviceLanguage", strict = false)
public class DeviceLanguageRes {

    @Element(name = "language", required = false)
    public String language;

}
