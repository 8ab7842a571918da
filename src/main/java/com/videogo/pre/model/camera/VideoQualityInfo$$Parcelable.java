/*
 * Moves a VideoQualityInfo through an Android Parcel by its Realm accessors. writeToParcel and
 * CREATOR serve this wrapper alone, while the static write and read let an enclosing parcel share
 * one IdentityCollection, so an item met twice is sent once. The wire form is an identity int,
 * then videoLevel, then streamType.
 */
package com.videogo.pre.model.camera;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper for VideoQualityInfo, which RealmListParcelConverter wraps for each item of a
 * camera's quality list.
 */
@SuppressWarnings("unused")
public class VideoQualityInfo$$Parcelable
    implements Parcelable, ParcelWrapper<VideoQualityInfo>
{

    private VideoQualityInfo videoQualityInfo$$0;

    public VideoQualityInfo$$Parcelable(VideoQualityInfo videoQualityInfo$$2) {
        videoQualityInfo$$0 = videoQualityInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per call means identities are shared only within this one
        // write.
        write(videoQualityInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public VideoQualityInfo getParcel() {
        return videoQualityInfo$$0;
    }

    public static final Parcelable.Creator<VideoQualityInfo$$Parcelable> CREATOR = new Parcelable.Creator<VideoQualityInfo$$Parcelable>() {

        @Override
        public VideoQualityInfo$$Parcelable[] newArray(int size) {
            return new VideoQualityInfo$$Parcelable[size];
        }

        @Override
        public VideoQualityInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new VideoQualityInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };

    static public void write(VideoQualityInfo videoQualityInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A key other than -1 means this item was already written in the same collection, so only
        // its key goes out; on the second write of one item that is one int instead of three.
        int identity$$0 = identityMap$$0 .getKey(videoQualityInfo$$1);
        if (identity$$0 != -(1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(videoQualityInfo$$1));
            parcel$$1 .writeInt(videoQualityInfo$$1 .realmGet$videoLevel());
            parcel$$1 .writeInt(videoQualityInfo$$1 .realmGet$streamType());
        }
    }

    static public VideoQualityInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A known identity that is still only reserved belongs to an object whose fields are
            // being read, so a reference back to it is refused.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            int key$$0 = identityMap$$1 .reserve();
            VideoQualityInfo videoQualityInfo$$3 = new VideoQualityInfo();
            // The new object is registered before its fields are read, so lookups made during the
            // read find it.
            identityMap$$1 .put(key$$0, videoQualityInfo$$3);
            videoQualityInfo$$3 .realmSet$videoLevel(parcel$$3 .readInt());
            videoQualityInfo$$3 .realmSet$streamType(parcel$$3 .readInt());
            identityMap$$1 .put(identity$$1, videoQualityInfo$$3);
            return videoQualityInfo$$3;
        }
    }

}
