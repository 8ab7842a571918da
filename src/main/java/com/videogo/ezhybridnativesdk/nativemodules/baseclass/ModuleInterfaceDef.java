package com.videogo.ezhybridnativesdk.nativemodules.baseclass;

import android.util.Log;

/**
 * Base of the default module interfaces: a call that reaches one only logs that the host app has
 * set no implementation for it.
 */
public class ModuleInterfaceDef {
    protected void defLog() {
        // Uses the runtime subclass name, so the warning says which default was reached.
        Log.w("EZHybrid", getClass().getSimpleName() + ": no implementation set by the app");
    }
}
