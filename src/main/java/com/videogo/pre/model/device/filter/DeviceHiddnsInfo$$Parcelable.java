/*
 * Flattens a DeviceHiddnsInfo into an Android Parcel and rebuilds it under the Parceler wrapper
 * contract. write emits an identity number and then nine values in a fixed order, and read must
 * consume them in exactly that order. Both take an IdentityCollection, so an instance already seen
 * in the same parcel is written and restored as a back-reference instead of a second copy.
 */
package com.videogo.pre.model.device.filter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;

public class DeviceHiddnsInfo$$Parcelable implements Parcelable, ParcelWrapper<com.videogo.pre.model.device.filter.DeviceHiddnsInfo> {

    /**
     * Android calls createFromParcel to rebuild the wrapper, and each top-level read starts with
     * an empty identity map.
     */
    public static final Parcelable.Creator<DeviceHiddnsInfo$$Parcelable> CREATOR = new Parcelable.Creator<DeviceHiddnsInfo$$Parcelable>() {
        @Override
        public final DeviceHiddnsInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new DeviceHiddnsInfo$$Parcelable(DeviceHiddnsInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public final DeviceHiddnsInfo$$Parcelable[] newArray(int size) {
            return new DeviceHiddnsInfo$$Parcelable[size];
        }
    };

    private DeviceHiddnsInfo deviceHiddnsInfo$$0;

    public DeviceHiddnsInfo$$Parcelable(DeviceHiddnsInfo deviceHiddnsInfo) {
        deviceHiddnsInfo$$0 = deviceHiddnsInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per top-level write means back-references only work within this one
        // parcel.
        write(deviceHiddnsInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DeviceHiddnsInfo deviceHiddnsInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(deviceHiddnsInfo);
        // A known instance is written as its identity number alone. On the read side that number
        // is already in the map, so the stored object is returned without reading any fields.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }

        parcel.writeInt(identityMap.put(deviceHiddnsInfo));

        // This order is the wire format. Swapping two int lines here or in read shifts values into
        // the wrong properties without any error.
        parcel.writeInt(deviceHiddnsInfo.realmGet$hiddnsCmdPort());
        parcel.writeInt(deviceHiddnsInfo.realmGet$mappingHiddnsCmdPort());
        // writeString accepts null and readString gives it back, so a null serial or domain
        // survives the round trip.
        parcel.writeString(deviceHiddnsInfo.realmGet$deviceSerial());
        parcel.writeInt(deviceHiddnsInfo.realmGet$localHiddnsHttpPort());
        parcel.writeString(deviceHiddnsInfo.realmGet$domain());
        parcel.writeInt(deviceHiddnsInfo.realmGet$hiddnsHttpPort());
        parcel.writeInt(deviceHiddnsInfo.realmGet$mappingHiddnsHttpPort());
        parcel.writeInt(deviceHiddnsInfo.realmGet$upnpMappingMode());
        parcel.writeInt(deviceHiddnsInfo.realmGet$localHiddnsCmdPort());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DeviceHiddnsInfo getParcel() {
        return deviceHiddnsInfo$$0;
    }

    public static DeviceHiddnsInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an object that is still being built, so reaching it
            // again means a cycle that cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }

        // Reserve a slot so nested references can resolve while this instance is being read
        int reservation = identityMap.reserve();

        DeviceHiddnsInfo deviceHiddnsInfo = new DeviceHiddnsInfo();
        identityMap.put(reservation, deviceHiddnsInfo);
        deviceHiddnsInfo.realmSet$hiddnsCmdPort(parcel.readInt());
        deviceHiddnsInfo.realmSet$mappingHiddnsCmdPort(parcel.readInt());
        deviceHiddnsInfo.realmSet$deviceSerial(parcel.readString());
        deviceHiddnsInfo.realmSet$localHiddnsHttpPort(parcel.readInt());
        deviceHiddnsInfo.realmSet$domain(parcel.readString());
        deviceHiddnsInfo.realmSet$hiddnsHttpPort(parcel.readInt());
        deviceHiddnsInfo.realmSet$mappingHiddnsHttpPort(parcel.readInt());
        deviceHiddnsInfo.realmSet$upnpMappingMode(parcel.readInt());
        deviceHiddnsInfo.realmSet$localHiddnsCmdPort(parcel.readInt());
        // Registering the object under the identity read from the parcel lets later
        // back-references carrying that number resolve to it.
        identityMap.put(identity, deviceHiddnsInfo);

        return deviceHiddnsInfo;
    }
}
