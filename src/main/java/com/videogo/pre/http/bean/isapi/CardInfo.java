package com.videogo.pre.http.bean.isapi;

/**
 * A card registered on the hub.
 */
public class CardInfo {
    /**
     * A key the reply leaves out keeps the default: id 0, enabled false, strings null.
     */
    public int id;
    public String name;
    public String seq;
    public boolean enabled;
}
