package com.videogo.pre.model.camera;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import org.parceler.Parcel;

/**
 * The stream server of one camera channel, keyed by serial and channel (see generateKey).
 */
@RealmClass
@Parcel
public class VtmInfo implements RealmModel {

    /**
     * The setters of serial and channel leave this unset; call generateKey after both and before
     * saving.
     */
    @PrimaryKey
    String key;
    String deviceSerial;
    int channelNo;

    /**
     * Builds the key from the serial and channel, e.g. "C12345_1".
     */
    public void generateKey() {
        // A null serial gives a key such as "null_1".
        realmSet$key(realmGet$deviceSerial() + "_" + realmGet$channelNo());
    }

    public String realmGet$key() {
        return key;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    public String realmGet$deviceSerial() {
        return deviceSerial;
    }

    public void realmSet$deviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int realmGet$channelNo() {
        return channelNo;
    }

    public void realmSet$channelNo(int channelNo) {
        this.channelNo = channelNo;
    }
}
