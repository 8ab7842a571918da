/*
 * Writes and reads a VtmInfo as an identity int, then key, deviceSerial and channelNo, sharing the
 * caller's IdentityCollection so one object referenced twice is sent once.
 */
package com.videogo.pre.model.camera;

import android.os.Parcel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a VtmInfo inside its camera (CameraInfo$$Parcelable); a null or already written one is
 * sent as its identity alone.
 */
@SuppressWarnings("unused")
public class VtmInfo$$Parcelable {

    static public void write(VtmInfo vtmInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(vtmInfo$$1);
        if (identity$$0 != -(1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(vtmInfo$$1));
            // The key is sent as stored, e.g. "C12345_1", and is not rebuilt from serial and
            // channel, so a key never set by generateKey arrives unset.
            parcel$$1 .writeString(vtmInfo$$1 .realmGet$key());
            parcel$$1 .writeString(vtmInfo$$1 .realmGet$deviceSerial());
            parcel$$1 .writeInt(vtmInfo$$1 .realmGet$channelNo());
        }
    }

    static public VtmInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            // The slot is reserved and filled before the fields are read; the object is then filed
            // under the identity read from the parcel, so later references resolve to it.
            int key$$0 = identityMap$$1 .reserve();
            VtmInfo vtmInfo$$3 = new VtmInfo();
            identityMap$$1 .put(key$$0, vtmInfo$$3);
            // Reads must match the write order of string, string, int; a change on one side shifts
            // every later value.
            vtmInfo$$3 .realmSet$key(parcel$$3 .readString());
            vtmInfo$$3 .realmSet$deviceSerial(parcel$$3 .readString());
            vtmInfo$$3 .realmSet$channelNo(parcel$$3 .readInt());
            identityMap$$1 .put(identity$$1, vtmInfo$$3);
            return vtmInfo$$3;
        }
    }

}
