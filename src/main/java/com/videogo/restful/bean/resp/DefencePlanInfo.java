package com.videogo.restful.bean.resp;

import com.google.gson.Gson;

/**
 * The alarm plan of a device's channel: whether motion alerts follow the plan (enable 1) or not.
 */
public class DefencePlanInfo {
    private String subSerial;
    private int channelNo;
    private int enable;

    public DefencePlanInfo() {
    }

    public DefencePlanInfo(String subSerial, int channelNo) {
        this.subSerial = subSerial;
        this.channelNo = channelNo;
    }

    public void setSubSerial(String subSerial) {
        this.subSerial = subSerial;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    /**
     * Copies all three fields into a new object, so edits to the copy leave this one alone.
     */
    public DefencePlanInfo newCopy() {
        DefencePlanInfo copy = new DefencePlanInfo(subSerial, channelNo);
        copy.enable = enable;
        return copy;
    }

    /** The plan as the server takes it: {"subSerial":..,"channelNo":..,"enable":..}. */
    public String toJson() {
        // Gson leaves subSerial out while it is null; the two ints are always written.
        return new Gson().toJson(this);
    }
}
