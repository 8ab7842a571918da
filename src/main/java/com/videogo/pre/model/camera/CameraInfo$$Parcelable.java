/*
 * Flattens a CameraInfo into an Android Parcel and rebuilds it from one. write emits an identity
 * int first. Only when the instance is new to this write does it go on to emit the fourteen fields
 * in a fixed order, handing the nested ChannelInfo and VtmInfo to their own wrappers and the
 * quality list to a converter. read consumes exactly the same sequence. Both sides thread one
 * IdentityCollection through every nested call, so an instance seen earlier in the same parcel
 * travels as a bare key and comes back as the same object.
 */
package com.videogo.pre.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;

@SuppressWarnings("unused")
public class CameraInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.videogo.pre.model.camera.CameraInfo>
{

    /**
     * The wrapped camera: writeToParcel serializes it and getParcel returns it.
     */
    private com.videogo.pre.model.camera.CameraInfo cameraInfo$$0;

    public CameraInfo$$Parcelable(com.videogo.pre.model.camera.CameraInfo cameraInfo$$2) {
        cameraInfo$$0 = cameraInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so identity keys are shared only
        // within this one parcel operation.
        write(cameraInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A repeated instance costs one int: if this camera was already written with the same
     * collection, only its key goes out; otherwise the newly assigned key is written, followed by
     * every field.
     */
    static public void write(com.videogo.pre.model.camera.CameraInfo cameraInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(cameraInfo$$1);
        if (identity$$0 != -(1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its key; the key is written first so read can
            // register the rebuilt object under it.
            parcel$$1 .writeInt(identityMap$$0 .put(cameraInfo$$1));
            parcel$$1 .writeInt(cameraInfo$$1 .realmGet$channelNo());
            // Nested writes share identityMap$$0, so a ChannelInfo referenced by two cameras
            // written with the same collection is written in full once and as a single key the
            // second time.
            ChannelInfo$$Parcelable.write(cameraInfo$$1 .realmGet$deviceChannelInfo(), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(cameraInfo$$1 .realmGet$streamBizUrl());
            VtmInfo$$Parcelable.write(cameraInfo$$1 .realmGet$vtmInfo(), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeInt(cameraInfo$$1 .realmGet$permission());
            parcel$$1 .writeString(cameraInfo$$1 .realmGet$inviterName());
            parcel$$1 .writeInt(cameraInfo$$1 .realmGet$isShow());
            parcel$$1 .writeString(cameraInfo$$1 .realmGet$deviceSerial());
            parcel$$1 .writeString(cameraInfo$$1 .realmGet$cameraId());
            // The quality list goes through its converter rather than element by element, and read
            // must call the matching fromParcel at the same position.
            new com.videogo.pre.model.camera.VideoQualityInfo.RealmListParcelConverter().toParcel(cameraInfo$$1 .realmGet$videoQualityInfos(), parcel$$1);
            parcel$$1 .writeInt(cameraInfo$$1 .realmGet$videoLevel());
            parcel$$1 .writeString(cameraInfo$$1 .realmGet$cameraCover());
            parcel$$1 .writeString(cameraInfo$$1 .realmGet$cameraName());
            parcel$$1 .writeInt(cameraInfo$$1 .realmGet$isShared());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.videogo.pre.model.camera.CameraInfo getParcel() {
        return cameraInfo$$0;
    }

    /**
     * Android looks this field up by name to rebuild the wrapper, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<com.videogo.pre.model.camera.CameraInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.videogo.pre.model.camera.CameraInfo$$Parcelable>() {


        @Override
        public com.videogo.pre.model.camera.CameraInfo$$Parcelable[] newArray(int size) {
            return new com.videogo.pre.model.camera.CameraInfo$$Parcelable[size];
        }

        @Override
        public com.videogo.pre.model.camera.CameraInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Like writeToParcel, each top-level read gets its own IdentityCollection, matching
            // the one used when the parcel was written.
            return new com.videogo.pre.model.camera.CameraInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    }
    ;

    /**
     * Reads the identity key first. A known key returns the instance already rebuilt and consumes
     * nothing more. An unknown key is followed by the fields in exactly the order write emitted
     * them.
     */
    static public com.videogo.pre.model.camera.CameraInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is only reserved belongs to an object whose fields are still being read,
            // so meeting it again means a reference loop, and decoding stops with
            // ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            // The empty camera is registered under a reserved key before any field is read, so
            // nested reads sharing identityMap$$1 can see that it is in progress.
            int key$$0 = identityMap$$1 .reserve();
            com.videogo.pre.model.camera.CameraInfo cameraInfo$$3 = new com.videogo.pre.model.camera.CameraInfo();
            identityMap$$1 .put(key$$0, cameraInfo$$3);
            cameraInfo$$3 .realmSet$channelNo(parcel$$3 .readInt());
            cameraInfo$$3 .realmSet$deviceChannelInfo(com.videogo.pre.model.camera.ChannelInfo$$Parcelable.read(parcel$$3, identityMap$$1));
            cameraInfo$$3 .realmSet$streamBizUrl(parcel$$3 .readString());
            cameraInfo$$3 .realmSet$vtmInfo(VtmInfo$$Parcelable.read(parcel$$3, identityMap$$1));
            cameraInfo$$3 .realmSet$permission(parcel$$3 .readInt());
            cameraInfo$$3 .realmSet$inviterName(parcel$$3 .readString());
            cameraInfo$$3 .realmSet$isShow(parcel$$3 .readInt());
            cameraInfo$$3 .realmSet$deviceSerial(parcel$$3 .readString());
            cameraInfo$$3 .realmSet$cameraId(parcel$$3 .readString());
            cameraInfo$$3 .realmSet$videoQualityInfos(new com.videogo.pre.model.camera.VideoQualityInfo.RealmListParcelConverter().fromParcel(parcel$$3));
            cameraInfo$$3 .realmSet$videoLevel(parcel$$3 .readInt());
            cameraInfo$$3 .realmSet$cameraCover(parcel$$3 .readString());
            cameraInfo$$3 .realmSet$cameraName(parcel$$3 .readString());
            cameraInfo$$3 .realmSet$isShared(parcel$$3 .readInt());
            // Binds the key read from the parcel to the finished object, so later references to
            // that key resolve to this instance.
            identityMap$$1 .put(identity$$1, cameraInfo$$3);
            return cameraInfo$$3;
        }
    }

}
