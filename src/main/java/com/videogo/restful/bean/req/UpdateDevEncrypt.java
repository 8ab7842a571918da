/*
 * Holds, for the inherited device, an isEncrypt int plus the old and new passwords, a feature code
 * and a validate code, all of them Strings stored unchanged.
 */
package com.videogo.restful.bean.req;

/**
 * Turning a device's video encryption on or off.
 */
public class UpdateDevEncrypt extends BaseDevInfo {
    /**
     * An int flag, not a boolean, so any value is stored as given.
     */
    private int isEncrypt;
    /**
     * Passwords sit in plain String fields and stay in memory as long as this object does.
     */
    private String oldPassword;
    private String password;
    private String featureCode;
    private String validateCode;

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFeatureCode() {
        return featureCode;
    }

    public void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
