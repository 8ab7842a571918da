/*
 * Flattens a ChannelInfo into a Parcel and rebuilds it, either on its own through CREATOR or
 * nested inside a CameraInfo parcel. It uses the same identity scheme as the camera wrapper: an
 * int key first, then, only for a first occurrence, the four status ints. Those ints go in the
 * order global, power, privacy, signal, which differs from the field declaration order, and read
 * must consume them in that same order.
 */
package com.videogo.pre.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;

@SuppressWarnings("unused")
public class ChannelInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.videogo.pre.model.camera.ChannelInfo>
{

    /**
     * The wrapped status object returned by getParcel.
     */
    private com.videogo.pre.model.camera.ChannelInfo channelInfo$$0;

    public ChannelInfo$$Parcelable(com.videogo.pre.model.camera.ChannelInfo channelInfo$$2) {
        channelInfo$$0 = channelInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(channelInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * CameraInfo$$Parcelable.write calls this with its shared identity collection, so a
     * ChannelInfo already written in that parcel becomes a single key int.
     */
    static public void write(com.videogo.pre.model.camera.ChannelInfo channelInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(channelInfo$$1);
        if (identity$$0 != -(1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(channelInfo$$1));
            // read assigns these four ints in the same order, so swapping two lines on only one
            // side exchanges the status values without any error.
            parcel$$1 .writeInt(channelInfo$$1 .realmGet$globalStatus());
            parcel$$1 .writeInt(channelInfo$$1 .realmGet$powerStatus());
            parcel$$1 .writeInt(channelInfo$$1 .realmGet$privacyStatus());
            parcel$$1 .writeInt(channelInfo$$1 .realmGet$signalStatus());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.videogo.pre.model.camera.ChannelInfo getParcel() {
        return channelInfo$$0;
    }

    public static final Parcelable.Creator<com.videogo.pre.model.camera.ChannelInfo$$Parcelable> CREATOR = new Parcelable.Creator<com.videogo.pre.model.camera.ChannelInfo$$Parcelable>() {


        @Override
        public com.videogo.pre.model.camera.ChannelInfo$$Parcelable[] newArray(int size) {
            return new com.videogo.pre.model.camera.ChannelInfo$$Parcelable[size];
        }

        @Override
        public com.videogo.pre.model.camera.ChannelInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.videogo.pre.model.camera.ChannelInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    }
    ;

    /**
     * For a known key it returns the earlier instance and reads nothing more; a key that is only
     * reserved signals a reference loop and throws.
     */
    static public com.videogo.pre.model.camera.ChannelInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            // Registers the empty object before filling it, so nested lookups sharing the
            // collection can find it.
            int key$$0 = identityMap$$1 .reserve();
            com.videogo.pre.model.camera.ChannelInfo channelInfo$$3 = new com.videogo.pre.model.camera.ChannelInfo();
            identityMap$$1 .put(key$$0, channelInfo$$3);
            channelInfo$$3 .realmSet$globalStatus(parcel$$3 .readInt());
            channelInfo$$3 .realmSet$powerStatus(parcel$$3 .readInt());
            channelInfo$$3 .realmSet$privacyStatus(parcel$$3 .readInt());
            channelInfo$$3 .realmSet$signalStatus(parcel$$3 .readInt());
            // Binds the parcel's key to the finished object for later references.
            identityMap$$1 .put(identity$$1, channelInfo$$3);
            return channelInfo$$3;
        }
    }

}
