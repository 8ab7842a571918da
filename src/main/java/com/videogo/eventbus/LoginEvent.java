/*
 * Carries a login outcome: success starts false and errorCode starts at -1; the int constructor
 * sets only errorCode, so success stays false.
 */
package com.videogo.eventbus;

public class LoginEvent {
    public boolean success=false;
    public int errorCode=-1;
    public int status;

    public LoginEvent() {
    }

    public LoginEvent(byte unused) {
        status = 0;
    }

    public LoginEvent(int errorCode) {
        this((byte) 0);
        this.errorCode = errorCode;
    }

}
