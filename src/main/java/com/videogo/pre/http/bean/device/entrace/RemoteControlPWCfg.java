/*
 * Carries one password string and has no XML annotations.
 */
package com.videogo.pre.http.bean.device.entrace;

public class RemoteControlPWCfg {

    public String password;
}
