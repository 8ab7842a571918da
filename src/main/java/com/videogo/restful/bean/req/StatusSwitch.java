/*
 * Describes one switch change for a channel of the inherited device; type, enable and channel are
 * plain ints that read 0 until set.
 */
package com.videogo.restful.bean.req;

/**
 * A switch of a device channel to set.
 */
public class StatusSwitch extends BaseDevInfo {
    /**
     * Any int is stored as given.
     */
    private int enable;
    private int type;
    private int channel;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
