package com.videogo.evbeza.bean;

/**
 * The panel's device part of an EvbezaInfo snapshot; copied with it.
 */
public class PyroDeviceInfo implements Cloneable {

    /**
     * Object.clone makes a shallow copy. Cloneable is implemented, so it does not throw here.
     */
    public PyroDeviceInfo copyInfo() throws CloneNotSupportedException {
        return (PyroDeviceInfo) super.clone();
    }
}
