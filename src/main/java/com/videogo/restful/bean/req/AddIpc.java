/*
 * Pairs the recorder named by the inherited device serial with camera ipcSerial on channelNo; an
 * unset channelNo reads as 0.
 */
package com.videogo.restful.bean.req;

/**
 * A camera on a channel of a recorder.
 */
public class AddIpc extends BaseDevInfo {
    private String ipcSerial;
    private int channelNo;

    public String getIpcSerial() {
        return ipcSerial;
    }

    public void setIpcSerial(String ipcSerial) {
        this.ipcSerial = ipcSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }
}
