package com.videogo.pre.http.bean.isapi.constant;

/**
 * The type of an extension module; the names are sent as they are.
 */
public enum ExtentionType {
    /**
     * Renaming a constant changes the word sent to the hub.
     */
    wiredOutput, wirelessRecv
}
