package com.evbeza.homecontrol.libhomecontrol;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native side of the device maker's control-panel library (its JNI glue), which
 * can't load here: it keeps each native ByteArray as a Java byte array under a handle.
 */
public class homecontrolpanelJNI {

    private static final Map<Long, byte[]> byteArrays = new HashMap<>();
    private static long nextPointer = 1;

    public static synchronized long new_ByteArray__SWIG_0() {
        long pointer = nextPointer++;
        byteArrays.put(pointer, new byte[0]);
        return pointer;
    }

    public static synchronized void delete_ByteArray(long pointer) {
        byteArrays.remove(pointer);
    }
}
