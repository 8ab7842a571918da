/*
 * Names one camera channel by device serial and channel number. The no-argument form leaves the
 * serial null and the channel 0.
 */
package com.videogo.eventbus;

public class UpdateCameraAdapterEvent {
    public String deviceSerial;
    public int channelNo;
    public UpdateCameraAdapterEvent() {

    }
    public UpdateCameraAdapterEvent(String deviceSerial,int channelNo) {
        this.deviceSerial=deviceSerial;
        this.channelNo=channelNo;
    }

}
