/*
 * Groups an area's faults: a count from JSON key "Q" and the fault items from "List". They are
 * parcelled as an int followed by a typed list of AreaFaultInfo, and PyroAreaBean holds one and
 * copies it through clone.
 */
package com.videogo.evbeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AreaFaultList implements Parcelable, Cloneable {
    /**
     * Set on its own; nothing here keeps it equal to faults.size().
     */
    @SerializedName("Q")
    public int faultCount;

    @SerializedName("List")
    public ArrayList<AreaFaultInfo> faults = new ArrayList<>();

    public static final Creator<AreaFaultList> CREATOR = new Creator<AreaFaultList>() {
        @Override
        public AreaFaultList createFromParcel(Parcel source) {
            return new AreaFaultList(source);
        }

        @Override
        public AreaFaultList[] newArray(int size) {
            return new AreaFaultList[size];
        }
    };

    public AreaFaultList() {
    }

    /**
     * Reads in the same order writeToParcel writes: the int first, then the list.
     */
    protected AreaFaultList(Parcel in) {
        this.faultCount = in.readInt();
        this.faults = in.createTypedArrayList(AreaFaultInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.faultCount);
        dest.writeTypedList(this.faults);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            AreaFaultList bean = (AreaFaultList) super.clone();
            bean.faultCount = this.faultCount;
            // ArrayList.clone copies only the list, so both copies share the same AreaFaultInfo
            // items; a null faults list throws here and the method returns null.
            bean.faults = (ArrayList<AreaFaultInfo>) this.faults.clone();
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
}
