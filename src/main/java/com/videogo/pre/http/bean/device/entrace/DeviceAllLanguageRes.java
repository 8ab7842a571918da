/*
 * Reads a DeviceLanguage element whose language child carries its options in an opt attribute.
 */
package com.videogo.pre.http.bean.device.entrace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DeviceLanguage", strict = false)
public class DeviceAllLanguageRes {

    @Element(name = "language")
    public language language;

    /**
     * Returns the opt text unchanged, or an empty string when no language object is present.
     */
    public String getLanguages() {
        if (language == null) {
            return "";
        }
        return language.opt;
    }

    @Root(name = "language")
    public static class language {
        @Attribute(name = "opt")
        public String opt;
    }
}
