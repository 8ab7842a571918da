/*
 * Holds a list of entries, each pairing a device id with a username and password.
 */
package com.videogo.pre.model.device.alarmhost.axiom;

import java.util.List;

public class LocalUserCache {
    public List<LoginUserInfo> list;

    public static class LoginUserInfo {
        public String deviceId;
        public String username;
        public String password;
    }
}
