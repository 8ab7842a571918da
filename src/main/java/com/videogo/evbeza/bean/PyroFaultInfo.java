/*
 * Pairs a fault id (JSON "I") with the areas it refers to (JSON "A"), parcelled as the id string
 * followed by the nested AreaReference. EvbezaInfo copies each fault through clone, which gives
 * the copy its own AreaReference.
 */
package com.videogo.evbeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PyroFaultInfo implements Parcelable, Cloneable {
    @SerializedName("I")
    public String faultId; // 故障id
    @SerializedName("A")
    private AreaReference areaReference; // 引用的防区

    public static final Creator<PyroFaultInfo> CREATOR = new Creator<PyroFaultInfo>() {
        @Override
        public PyroFaultInfo createFromParcel(Parcel source) {
            return new PyroFaultInfo(source);
        }

        @Override
        public PyroFaultInfo[] newArray(int size) {
            return new PyroFaultInfo[size];
        }
    };

    /**
     * No catch here, unlike most beans; a fault without an area reference keeps null.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        PyroFaultInfo bean = (PyroFaultInfo) super.clone();
        bean.areaReference = this.areaReference == null ? null : (AreaReference) this.areaReference.clone();
        return bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.faultId);
        // Writes the nested AreaReference with its class name so that readParcelable can rebuild
        // it, in the same order the constructor reads.
        dest.writeParcelable(this.areaReference, flags);
    }

    protected PyroFaultInfo(Parcel in) {
        this.faultId = in.readString();
        this.areaReference = in.readParcelable(AreaReference.class.getClassLoader());
    }
}
