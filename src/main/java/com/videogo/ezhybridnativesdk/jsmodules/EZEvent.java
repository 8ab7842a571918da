/*
 * Declares a JavaScript-side module that native code can call emit on with a name, a tag and a
 * payload.
 */
package com.videogo.ezhybridnativesdk.jsmodules;

import com.facebook.react.bridge.JavaScriptModule;

public interface EZEvent extends JavaScriptModule {
    public void emit(String name, int tag, Object object);
}
