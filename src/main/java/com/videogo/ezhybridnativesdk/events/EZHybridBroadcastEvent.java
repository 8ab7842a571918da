package com.videogo.ezhybridnativesdk.events;

import com.facebook.react.bridge.WritableMap;

/**
 * A message from native code to the React screen of one biz, emitted to JS as "broadcast".
 */
public class EZHybridBroadcastEvent {
    public String biz;
    public WritableMap params;

    /**
     * Fields are public and mutable, so receivers read and may replace the map directly.
     */
    public EZHybridBroadcastEvent(String biz, WritableMap params) {
        this.biz = biz;
        this.params = params;
    }
}
