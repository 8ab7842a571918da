package com.videogo.pre.http.bean.isapi;

/**
 * An item named only by its id.
 */
public class Id {
    /**
     * 0 when the reply leaves the id out.
     */
    public int id;
}
