/*
 * An alarm hub subsystem's id and two delays, made Parcelable as three ints in a fixed order.
 */
package com.videogo.pre.model.device.alarmhost;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subsystem of an alarm hub (its id) with its entry and exit delays in seconds.
 */
public class SubSystemInfo implements Parcelable {
    private int id;
    private int inDelayTime;
    private int outDelayTime;

    public SubSystemInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: id, entry delay, exit delay. For example, id 1 with
     * 30 and 60 comes back as id 1, in 30, out 60, while swapping the order on either side would
     * swap the delays.
     */
    protected SubSystemInfo(Parcel in) {
        id = in.readInt();
        inDelayTime = in.readInt();
        outDelayTime = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInDelayTime() {
        return inDelayTime;
    }

    public void setInDelayTime(int inDelayTime) {
        this.inDelayTime = inDelayTime;
    }

    public int getOutDelayTime() {
        return outDelayTime;
    }

    public void setOutDelayTime(int outDelayTime) {
        this.outDelayTime = outDelayTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(inDelayTime);
        dest.writeInt(outDelayTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object and arrays of it.
     */
    public static final Creator<SubSystemInfo> CREATOR = new Creator<SubSystemInfo>() {
        @Override
        public SubSystemInfo createFromParcel(Parcel in) {
            return new SubSystemInfo(in);
        }

        @Override
        public SubSystemInfo[] newArray(int size) {
            return new SubSystemInfo[size];
        }
    };
}
