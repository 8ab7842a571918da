package com.videogo.ezhybridnativesdk.events;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

/**
 * Props for the React screen of one biz, merged into its root props (for example the load status
 * of a bundle that was being downloaded).
 */
public class EZHybridRefreshEvent {
    public String biz;
    public ReadableMap params;

    /**
     * Accepts a WritableMap but keeps it typed as ReadableMap, the read-only view that receivers
     * get.
     */
    public EZHybridRefreshEvent(String biz, WritableMap params) {
        this.biz = biz;
        this.params = params;
    }
}
