/*
 * Holds one fault code for an area, read from the JSON key "I" through Gson and carried across
 * Android parcels as a single string. PyroAreaBean reaches these items through the AreaFaultList
 * it owns.
 */
package com.videogo.evbeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AreaFaultInfo implements Parcelable, Cloneable {
    @SerializedName("I")
    public String faultCode;

    /**
     * Rebuilds an instance by reading back the one string that writeToParcel writes.
     */
    public static final Creator<AreaFaultInfo> CREATOR = new Creator<AreaFaultInfo>() {
        @Override
        public AreaFaultInfo createFromParcel(Parcel source) {
            return new AreaFaultInfo(source);
        }

        @Override
        public AreaFaultInfo[] newArray(int size) {
            return new AreaFaultInfo[size];
        }
    };

    public AreaFaultInfo() {
    }

    protected AreaFaultInfo(Parcel in) {
        this.faultCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.faultCode);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone already copies faultCode; on any failure the method returns null instead of
        // throwing, so callers must check for null.
        try {
            AreaFaultInfo bean = (AreaFaultInfo) super.clone();
            bean.faultCode = this.faultCode;
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
}
