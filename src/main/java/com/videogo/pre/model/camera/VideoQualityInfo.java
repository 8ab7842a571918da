/*
 * A camera's video quality entry that Realm stores and Parceler sends, with each field read and
 * written through a realmGet$ and realmSet$ pair.
 */
package com.videogo.pre.model.camera;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import org.parceler.Parcel;

/**
 * One video quality a camera offers: its level and the stream type that plays it.
 */
@RealmClass
@Parcel
public class VideoQualityInfo implements RealmModel {

    int videoLevel;
    int streamType;

    /**
     * Reads go through the accessor rather than the field, so a Realm-managed proxy that overrides
     * it returns the stored value.
     */
    public int getVideoLevel() {
        return realmGet$videoLevel();
    }

    public int getStreamType() {
        return realmGet$streamType();
    }

    /**
     * Gives the shared list converter a concrete class for this item type.
     */
    public static class RealmListParcelConverter extends com.videogo.pre.model.RealmListParcelConverter<VideoQualityInfo> {
    }

    public int realmGet$videoLevel() {
        return videoLevel;
    }

    public void realmSet$videoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    public int realmGet$streamType() {
        return streamType;
    }

    public void realmSet$streamType(int streamType) {
        this.streamType = streamType;
    }
}
