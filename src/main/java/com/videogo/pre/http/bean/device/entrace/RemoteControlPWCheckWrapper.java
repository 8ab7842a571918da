/*
 * Nests a password holder whose inner object is created up front, so callers can set its password
 * without a null check.
 */
package com.videogo.pre.http.bean.device.entrace;

public class RemoteControlPWCheckWrapper {

    public RemoteControlPWCheck RemoteControlPWCheck = new RemoteControlPWCheck();

    public static class RemoteControlPWCheck {
        public String password;
    }
}
