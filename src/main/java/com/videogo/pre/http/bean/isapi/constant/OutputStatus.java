package com.videogo.pre.http.bean.isapi.constant;

/**
 * An output's state as the hub names it.
 */
public enum OutputStatus {
    /**
     * The names are the hub's words as they stand, notRelated's camel case included.
     */
    on, off, notRelated
}
