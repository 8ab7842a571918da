/*
 * Carries the device's building, floor, zone, unit and device numbers, plus its type and return
 * code, and implements Parcelable so the object can pass between Android components. writeToParcel
 * and the Parcel constructor must handle the seven ints in exactly the same order.
 */
package com.videogo.pre.http.bean.device.transmission;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 获取当前设备的信息/通信录获取编号 返回 响应
 */
public class GetCallerInfoResp implements Parcelable {

    /**
     * rc : 2
     * buildingNo : 2
     * floorNo : 2
     * zoneNo : 2
     * unitNo : 2
     * devNo : 1
     * devType : 11
     */
    public int buildingNo;
    public int floorNo;
    public int zoneNo;
    public int unitNo;
    public int devNo;
    public int devType;
    public int rc;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads the ints back in this same order, so adding or reordering a
     * field means changing both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.buildingNo);
        dest.writeInt(this.floorNo);
        dest.writeInt(this.zoneNo);
        dest.writeInt(this.unitNo);
        dest.writeInt(this.devNo);
        dest.writeInt(this.devType);
        dest.writeInt(this.rc);
    }

    public GetCallerInfoResp() {
    }

    protected GetCallerInfoResp(Parcel in) {
        this.buildingNo = in.readInt();
        this.floorNo = in.readInt();
        this.zoneNo = in.readInt();
        this.unitNo = in.readInt();
        this.devNo = in.readInt();
        this.devType = in.readInt();
        this.rc = in.readInt();
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<GetCallerInfoResp> CREATOR = new Creator<GetCallerInfoResp>() {
        @Override
        public GetCallerInfoResp createFromParcel(Parcel source) {
            return new GetCallerInfoResp(source);
        }

        @Override
        public GetCallerInfoResp[] newArray(int size) {
            return new GetCallerInfoResp[size];
        }
    };
}
