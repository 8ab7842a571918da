/*
 * A device's reachability record that Realm stores under its serial, pairing each local value with
 * its NAT counterpart for the command and stream ports, plus a NAT type, a WAN address and isUpnp.
 * Each field has a realmGet$ and realmSet$ pair that only reads or writes it.
 */
package com.videogo.pre.model.device.filter;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * How to reach a device: its LAN, NAT and WAN addresses and ports, stored with Realm and keyed by
 * its serial.
 */
@RealmClass
public class DeviceConnectionInfo1 implements RealmModel {

    /**
     * Primary key: one record per serial, and Realm does not allow it to change once the record is
     * stored.
     */
    @PrimaryKey
    String deviceSerial;
    String localIp;
    String natIp;
    /**
     * Ports are plain ints with no range check here, and one that was never set reads 0.
     */
    int localCmdPort;
    int natCmdPort;
    int localStreamPort;
    int natStreamPort;
    int natType;
    String wanIp;
    /**
     * An int, not a boolean; this class gives its values no meaning.
     */
    int isUpnp;

    /**
     * Use the accessors rather than the fields, so a Realm-managed copy reads from the store.
     */
    public String realmGet$deviceSerial() {
        return deviceSerial;
    }

    public void realmSet$deviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String realmGet$localIp() {
        return localIp;
    }

    public void realmSet$localIp(String localIp) {
        this.localIp = localIp;
    }

    public String realmGet$natIp() {
        return natIp;
    }

    public void realmSet$natIp(String natIp) {
        this.natIp = natIp;
    }

    public int realmGet$localCmdPort() {
        return localCmdPort;
    }

    public void realmSet$localCmdPort(int localCmdPort) {
        this.localCmdPort = localCmdPort;
    }

    public int realmGet$natCmdPort() {
        return natCmdPort;
    }

    public void realmSet$natCmdPort(int natCmdPort) {
        this.natCmdPort = natCmdPort;
    }

    public int realmGet$localStreamPort() {
        return localStreamPort;
    }

    public void realmSet$localStreamPort(int localStreamPort) {
        this.localStreamPort = localStreamPort;
    }

    public int realmGet$natStreamPort() {
        return natStreamPort;
    }

    public void realmSet$natStreamPort(int natStreamPort) {
        this.natStreamPort = natStreamPort;
    }

    public int realmGet$natType() {
        return natType;
    }

    public void realmSet$natType(int natType) {
        this.natType = natType;
    }

    public String realmGet$wanIp() {
        return wanIp;
    }

    public void realmSet$wanIp(String wanIp) {
        this.wanIp = wanIp;
    }

    public int realmGet$isUpnp() {
        return isUpnp;
    }

    public void realmSet$isUpnp(int isUpnp) {
        this.isUpnp = isUpnp;
    }
}
