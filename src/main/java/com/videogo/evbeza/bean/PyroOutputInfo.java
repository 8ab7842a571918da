/*
 * Describes one output parsed by Gson: route id, name, type, state, port and enable flag, plus an
 * outputIndex with no JSON key override. Parcelling carries six fields in a fixed order that the
 * parcel constructor reads in the same order. EvbezaInfo copies each output through clone.
 */
package com.videogo.evbeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PyroOutputInfo implements Parcelable, Cloneable {
    @SerializedName("R")
    public int routeId;
    @SerializedName("N")
    public String name;
    @SerializedName("T")
    public String type;
    @SerializedName("S")
    public String state;
    @SerializedName("P")
    public int port;
    @SerializedName("E")
    public int enableFlag;
    /**
     * Not written to the parcel, so an unparcelled output has outputIndex 0; clone keeps its value
     * through super.clone.
     */
    public int outputIndex;

    public static final Creator<PyroOutputInfo> CREATOR = new Creator<PyroOutputInfo>() {
        @Override
        public PyroOutputInfo createFromParcel(Parcel source) {
            return new PyroOutputInfo(source);
        }

        @Override
        public PyroOutputInfo[] newArray(int size) {
            return new PyroOutputInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.routeId);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.state);
        dest.writeInt(this.port);
        dest.writeInt(this.enableFlag);
    }

    public PyroOutputInfo() {
    }

    protected PyroOutputInfo(Parcel in) {
        this.routeId = in.readInt();
        this.name = in.readString();
        this.type = in.readString();
        this.state = in.readString();
        this.port = in.readInt();
        this.enableFlag = in.readInt();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // All fields are primitives or strings, so the shallow super.clone already yields a full
        // copy; the assignments restate its values.
        PyroOutputInfo outputInfo = (PyroOutputInfo) super.clone();
        outputInfo.enableFlag = this.enableFlag;
        outputInfo.name = this.name;
        outputInfo.port = this.port;
        outputInfo.routeId = this.routeId;
        outputInfo.state = this.state;
        outputInfo.type = this.type;
        return outputInfo;
    }
}
