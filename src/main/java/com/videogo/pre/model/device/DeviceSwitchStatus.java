/*
 * Holds one switch setting of a device, made of its serial, an int type and an enable flag. It is
 * a Realm model that Parceler can also parcel and Gson can map from JSON. The public getters and
 * setters all route through the realmGet$/realmSet$ methods, which read and write the plain
 * fields.
 */
package com.videogo.pre.model.device;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import unnamed.DeviceSwitchStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
@Parcel
public class DeviceSwitchStatus implements RealmModel, DeviceSwitchStatusRealmProxyInterface {

    /**
     * deviceSerial is the Realm primary key, and in JSON it is read from and written to the key
     * subSerial rather than deviceSerial.
     */
    @PrimaryKey
    @SerializedName("subSerial")
    String deviceSerial;

    int type;
    boolean enable;

    public DeviceSwitchStatus() {
        // Realm proxy subclasses need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public boolean isEnable() {
        return realmGet$enable();
    }

    public void setEnable(boolean enable) {
        realmSet$enable(enable);
    }

    @Override
    public String realmGet$deviceSerial() {
        return deviceSerial;
    }

    @Override
    public boolean realmGet$enable() {
        return enable;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$deviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    @Override
    public void realmSet$enable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    /**
     * Binds the generic RealmListParcelConverter to this type; the body adds nothing.
     */
    public static class RealmListParcelConverter extends com.videogo.pre.model.RealmListParcelConverter<DeviceSwitchStatus> {

    }
}
