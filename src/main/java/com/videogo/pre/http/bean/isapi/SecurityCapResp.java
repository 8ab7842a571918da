/*
 * Simple XML mapping of the SecurityCap element: user and IP/MAC binding limits, a salt and key
 * iteration count, and nested keypad password and version elements. Every element is optional and
 * unknown ones are ignored.
 */
package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SecurityCap", strict = false)
public class SecurityCapResp {

    @Element(name = "supportUserNums", required = false)
    public int supportUserNums;
    @Element(name = "userBondIpNums", required = false)
    public int userBondIpNums;
    @Element(name = "userBondMacNums", required = false)
    public int userBondMacNums;
    @Element(name = "isSupportUserCheck", required = false)
    public boolean isSupportUserCheck;
    @Element(name = "isIrreversible", required = false)
    public boolean isIrreversible;
    @Element(name = "salt", required = false)
    public String salt;
    @Element(name = "keyIterateNum", required = false)
    public int keyIterateNum;
    /**
     * A boxed Boolean stays null when the element is absent, so callers can tell a missing value
     * from false, unlike the primitive flags above.
     */
    @Element(name = "isSptUserEnabled", required = false)
    public Boolean isSptUserEnabled;
    /**
     * Elements without an explicit name take it from the field, here userOperateType, and likewise
     * for the nested elements below.
     */
    @Element(required = false)
    public UserOperateType userOperateType;
    @Element(required = false)
    public SecurityVersion securityVersion;
    @Element(required = false)
    public KeypadPassword keypadPassword;
    @Element(required = false)
    public OperatorKeypadPassword operatorKeypadPassword;
    @Element(required = false)
    public InstallerKeypadPassword installerKeypadPassword;
}
