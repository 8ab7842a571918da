/*
 * XML result of a user credential check, read with Simple XML. Because every root sets
 * strict=false, unexpected elements are ignored instead of failing the parse. Each nested class
 * carries an element's text together with its attributes.
 */
package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "userCheck", strict = false)
public class UserCheckResponse {

    @Element(name = "lockStatus", required = false)
    public UserCheckLockStatus userCheckLockStatus;
    @Element(name = "isDefaultPassword", required = false)
    public UserCheckPassword userCheckPassword;
    /**
     * Every element is optional, so a missing one leaves the Java default: 0 for ints, false for
     * booleans and null for objects and strings.
     */
    @Element(name = "statusValue", required = false)
    public int statusValue;
    @Element(name = "retryLoginTime", required = false)
    public int retryLoginTime;//失败次数
    @Element(name = "statusString", required = false)
    public String statusString;
    @Element(required = false)
    public UserCheckUnlockTime unlockTime;
    @Element(name = "isActivated", required = false)
    public boolean isActivated;
    @Element(name = "isRiskPassword", required = false)
    public boolean isRiskPassword;

    @Root(name = "unlockTime", strict = false)
    public static class UserCheckUnlockTime {
        /**
         * The element text is parsed as an int.
         */
        @Text(required = false)
        public int value;
        @Attribute(name = "max", required = false)
        public String max;
        @Attribute(name = "min", required = false)
        public String min;
    }

    @Root(name = "lockStatus", strict = false)
    public static class UserCheckLockStatus {
        @Text(required = false)
        public String value;
        @Attribute(name = "opt", required = false)
        public String opt;
    }

    @Root(name = "isDefaultPassword", strict = false)
    public static class UserCheckPassword {
        @Text(required = false)
        public String value;
        /**
         * Unlike the other attributes, this one omits required=false, so Simple XML treats opt as
         * required on isDefaultPassword.
         */
        @Attribute(name = "opt")
        public String opt;
    }
}
