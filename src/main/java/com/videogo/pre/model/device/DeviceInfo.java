/*
 * Holds one device of the account as a Realm object keyed by serial: names, firmware version, two
 * capability strings, a status code, an address and port pair, type and category, channelNumber,
 * offline data and a delete flag. Each stored field has a realmGet$ and realmSet$ pair that does
 * nothing but read or write it.
 */
package com.videogo.pre.model.device;

import com.videogo.pre.model.device.ability.DeviceSupport;
import com.videogo.pre.model.device.ability.EZDeviceCapability;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A device of the account, stored with Realm and keyed by its serial. The three @Ignore fields are
 * filled by the app at run time and are not stored.
 */
@RealmClass
public class DeviceInfo implements RealmModel {

    /**
     * The serial is the primary key, so no two stored devices share one, and Realm does not let it
     * change once the object is stored.
     */
    @PrimaryKey
    String deviceSerial;
    String name;
    String fullSerial;
    String devicePicPrefix;
    String version;
    String supportExt;
    String ezDeviceCapability;
    /**
     * Ints such as status, casPort and channelNumber read 0 when never set, so 0 cannot be told
     * apart from a missing value.
     */
    int status;
    /**
     * Times are kept as text; nothing here parses or checks their format, so comparing them
     * compares strings.
     */
    String userDeviceCreateTime;
    String casIp;
    int casPort;
    String deviceType;
    String customType;
    String deviceCategory;
    int channelNumber;
    String offlineTime;
    int offlineNotify;
    boolean delete;

    /**
     * Not stored: an instance read back from Realm starts with these null, so the app must set
     * them again after each load.
     */
    @Ignore
    EZStreamDeviceInfo ezStreamDeviceInfo;

    @Ignore
    DeviceSupport deviceSupport;

    @Ignore
    EZDeviceCapability deviceCapability;

    /**
     * Callers should use these accessors rather than the fields, since a Realm-managed copy
     * answers through its overrides of them rather than through the plain fields.
     */
    public String realmGet$deviceSerial() {
        return deviceSerial;
    }

    public void realmSet$deviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$fullSerial() {
        return fullSerial;
    }

    public void realmSet$fullSerial(String fullSerial) {
        this.fullSerial = fullSerial;
    }

    public String realmGet$devicePicPrefix() {
        return devicePicPrefix;
    }

    public void realmSet$devicePicPrefix(String devicePicPrefix) {
        this.devicePicPrefix = devicePicPrefix;
    }

    public String realmGet$version() {
        return version;
    }

    public void realmSet$version(String version) {
        this.version = version;
    }

    public String realmGet$supportExt() {
        return supportExt;
    }

    public void realmSet$supportExt(String supportExt) {
        this.supportExt = supportExt;
    }

    public String realmGet$ezDeviceCapability() {
        return ezDeviceCapability;
    }

    public void realmSet$ezDeviceCapability(String ezDeviceCapability) {
        this.ezDeviceCapability = ezDeviceCapability;
    }

    public int realmGet$status() {
        return status;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public String realmGet$userDeviceCreateTime() {
        return userDeviceCreateTime;
    }

    public void realmSet$userDeviceCreateTime(String userDeviceCreateTime) {
        this.userDeviceCreateTime = userDeviceCreateTime;
    }

    public String realmGet$casIp() {
        return casIp;
    }

    public void realmSet$casIp(String casIp) {
        this.casIp = casIp;
    }

    public int realmGet$casPort() {
        return casPort;
    }

    public void realmSet$casPort(int casPort) {
        this.casPort = casPort;
    }

    public String realmGet$deviceType() {
        return deviceType;
    }

    public void realmSet$deviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String realmGet$customType() {
        return customType;
    }

    public void realmSet$customType(String customType) {
        this.customType = customType;
    }

    public String realmGet$deviceCategory() {
        return deviceCategory;
    }

    public void realmSet$deviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    public int realmGet$channelNumber() {
        return channelNumber;
    }

    public void realmSet$channelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String realmGet$offlineTime() {
        return offlineTime;
    }

    public void realmSet$offlineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public int realmGet$offlineNotify() {
        return offlineNotify;
    }

    public void realmSet$offlineNotify(int offlineNotify) {
        this.offlineNotify = offlineNotify;
    }

    public boolean realmGet$delete() {
        return delete;
    }

    /**
     * Only writes the flag; it removes nothing from Realm by itself.
     */
    public void realmSet$delete(boolean delete) {
        this.delete = delete;
    }
}
