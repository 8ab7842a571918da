/*
 * Carries a success flag, which is false after the no-argument constructor and true after the byte
 * constructor.
 */
package com.videogo.eventbus;

public class W2sWifiConfigEvent {

    public boolean success;

    public W2sWifiConfigEvent() {
        super();
    }

    public W2sWifiConfigEvent(byte unused) {
        success = true;
    }

}
