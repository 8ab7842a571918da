/*
 * Describes one input parsed by Gson: route id, name, label, type, order, bypass, status, version
 * and the areas it belongs to. Parcelling writes these nine fields in a fixed order that the
 * parcel constructor reads back in the same order, so adding a field means changing both. clone
 * and the package's other beans go through copyBean, which shares all values and gives the copy
 * its own AreaReference.
 */
package com.videogo.evbeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PyroInputBean implements Parcelable, Cloneable {
    @SerializedName("R")
    public int routeId;
    @SerializedName("N")
    public String name;
    @SerializedName("L")
    public String label;
    @SerializedName("T")
    private String type;
    @SerializedName("O")
    public int order;
    @SerializedName("B")
    public int bypass;
    @SerializedName("S")
    private String status;
    @SerializedName("V")
    public int version;
    /**
     * PyroAreaBean.filterInputs reads areaIds from here to decide which areas list this input, so
     * it must be non-null there.
     */
    @SerializedName("A")
    public AreaReference areas;

    public static final Creator<PyroInputBean> CREATOR = new Creator<PyroInputBean>() {
        @Override
        public PyroInputBean createFromParcel(Parcel source) {
            return new PyroInputBean(source);
        }

        @Override
        public PyroInputBean[] newArray(int size) {
            return new PyroInputBean[size];
        }
    };

    protected PyroInputBean(Parcel in) {
        this.routeId = in.readInt();
        this.name = in.readString();
        this.label = in.readString();
        this.type = in.readString();
        this.order = in.readInt();
        this.bypass = in.readInt();
        this.status = in.readString();
        this.version = in.readInt();
        // Read last because writeToParcel writes it last; readParcelable returns null when null
        // was written.
        this.areas = in.readParcelable(AreaReference.class.getClassLoader());
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return copyBean();
    }

    /**
     * Final and protected so that PyroAreaBean and EvbezaInfo in this package get this exact
     * copy.
     */
    protected final PyroInputBean copyBean() throws CloneNotSupportedException {
        // super.clone already copies every field; the assignments below restate those values, and
        // only areas gets a new object.
        PyroInputBean bean = (PyroInputBean) super.clone();
        try {
            bean.bypass = this.bypass;
            bean.type = this.type;
            // An input without areas keeps null; areaIds must be an ArrayList, or the copy returns null.
            bean.areas = this.areas == null ? null : (AreaReference) this.areas.clone();
            bean.label = this.label;
            bean.name = this.name;
            bean.order = this.order;
            bean.routeId = this.routeId;
            bean.status = this.status;
            bean.version = this.version;
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.routeId);
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeString(this.type);
        dest.writeInt(this.order);
        dest.writeInt(this.bypass);
        dest.writeString(this.status);
        dest.writeInt(this.version);
        dest.writeParcelable(this.areas, flags);
    }

    public PyroInputBean() {
    }
}
