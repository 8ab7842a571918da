/*
 * Holds the signed-in user's id, phone, email and name plus two session strings, all plain Strings
 * that stay null until set.
 */
package com.videogo.pre.model.user;

/**
 * The signed-in user and the session.
 */
public class UserInfo {
    private String userId;
    private String phone;
    private String email;
    private String username;
    /**
     * The field name is all lower case, so when it is filled by ReflectionUtils.jsonToObject the
     * JSON key must be exactly "sessionid", since no SerializedName is given.
     */
    private String sessionid;
    /**
     * A second session string, stored and returned unchanged.
     */
    private String rfSessionId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getRfSessionId() {
        return rfSessionId;
    }

    public void setRfSessionId(String rfSessionId) {
        this.rfSessionId = rfSessionId;
    }
}
