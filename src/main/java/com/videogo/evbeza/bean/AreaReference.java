/*
 * Names a set of areas by numeric id (JSON "R") with a name (JSON "Q"); inputs, faults and the
 * user's set and unset lists refer to areas this way. Parcelling writes the name before the id
 * list, and the parcel constructor reads them back in that order into a fresh ArrayList, which is
 * the list type clone needs.
 */
package com.videogo.evbeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AreaReference implements Parcelable, Cloneable {

    /**
     * PyroAreaBean matches its own areaId against these ids when filtering inputs or testing
     * membership.
     */
    @SerializedName("R")
    public List<Integer> areaIds;
    @SerializedName("Q")
    private String areaName;

    public static final Creator<AreaReference> CREATOR = new Creator<AreaReference>() {
        @Override
        public AreaReference createFromParcel(Parcel source) {
            return new AreaReference(source);
        }

        @Override
        public AreaReference[] newArray(int size) {
            return new AreaReference[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaName);
        dest.writeList(this.areaIds);
    }

    public AreaReference() {
    }

    protected AreaReference(Parcel in) {
        this.areaName = in.readString();
        this.areaIds = new ArrayList<Integer>();
        // The Integer class loader lets readList rebuild the boxed ids.
        in.readList(this.areaIds, Integer.class.getClassLoader());
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone sits outside the try, so only a failure while copying areaIds yields null.
        AreaReference bean = (AreaReference) super.clone();
        try {
            // Assumes areaIds is an ArrayList, or null as after default construction; another List
            // type ends in the catch and returns null.
            bean.areaIds = this.areaIds == null ? null : (List<Integer>) ((ArrayList) this.areaIds).clone();
            bean.areaName = this.areaName;
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
}
