/*
 * Carries a result code that starts at -2 and a message; a constructor can set only the message.
 */
package com.videogo.eventbus;

public class MultiCameraDoneEvent {
    public int resultCode = -2;
    public String message = "";

    public MultiCameraDoneEvent() {

    }

    public MultiCameraDoneEvent(String message) {
        this.message = message;
    }
}
