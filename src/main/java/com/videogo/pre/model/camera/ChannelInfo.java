/*
 * Carries four integer status values, stored with Realm and parceled with Parceler; CameraInfo
 * holds one as deviceChannelInfo. Public getters and setters go through the realmGet$ and
 * realmSet$ accessors, so an overriding subclass sees every access.
 */
package com.videogo.pre.model.camera;

import org.parceler.Parcel;

import unnamed.ChannelInfoRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

@RealmClass
@Parcel
public class ChannelInfo implements RealmModel,ChannelInfoRealmProxyInterface {

    /**
     * The declaration order here differs from the parcel order, which is fixed in
     * ChannelInfo$$Parcelable.
     */
    int privacyStatus;
    int powerStatus;
    int globalStatus;
    int signalStatus;

    public int getPrivacyStatus() {
        return realmGet$privacyStatus();
    }

    public void setPrivacyStatus(int privacyStatus) {
        realmSet$privacyStatus(privacyStatus);
    }

    public int getPowerStatus() {
        return realmGet$powerStatus();
    }

    public void setPowerStatus(int powerStatus) {
        realmSet$powerStatus(powerStatus);
    }

    public int getGlobalStatus() {
        return realmGet$globalStatus();
    }

    public void setGlobalStatus(int globalStatus) {
        realmSet$globalStatus(globalStatus);
    }

    public int getSignalStatus() {
        return realmGet$signalStatus();
    }

    public void setSignalStatus(int signalStatus) {
        realmSet$signalStatus(signalStatus);
    }

    /**
     * Injects the Realm object context only when this instance is a RealmObjectProxy subclass; a
     * plain new ChannelInfo keeps all four statuses at 0.
     */
    public ChannelInfo() {
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    @Override
    public int realmGet$globalStatus() {
        return this.globalStatus;
    }

    @Override
    public int realmGet$powerStatus() {
        return this.powerStatus;
    }

    @Override
    public int realmGet$privacyStatus() {
        return this.privacyStatus;
    }

    @Override
    public int realmGet$signalStatus() {
        return this.signalStatus;
    }

    @Override
    public void realmSet$globalStatus(int globalStatus) {
        this.globalStatus = globalStatus;
    }

    @Override
    public void realmSet$powerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    @Override
    public void realmSet$privacyStatus(int privacyStatus) {
        this.privacyStatus = privacyStatus;
    }

    @Override
    public void realmSet$signalStatus(int signalStatus) {
        this.signalStatus = signalStatus;
    }
}
