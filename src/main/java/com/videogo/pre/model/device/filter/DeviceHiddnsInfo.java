/*
 * Holds a device's domain, a mapping mode and six port numbers, keyed by device serial, as a Realm
 * model that the Parceler library can also parcel. Public getters and setters delegate to the
 * realmGet$ and realmSet$ accessors, which on this plain class read and write the fields directly.
 * getCurrentModeCmdPort uses the mapping mode to choose between two of the stored command ports.
 */
package com.videogo.pre.model.device.filter;

import org.parceler.Parcel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import unnamed.DeviceHiddnsInfoRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

@RealmClass
@Parcel
public class DeviceHiddnsInfo implements RealmModel, DeviceHiddnsInfoRealmProxyInterface {

    /**
     * Realm requires primary-key values to be unique within the table, and the DAO uses this same
     * property as its key field.
     */
    @PrimaryKey
    String deviceSerial;

    String domain;

    /**
     * The numeric settings are primitive ints, so an unset value reads as 0, never null.
     */
    int upnpMappingMode;
    int hiddnsHttpPort;
    int localHiddnsHttpPort;
    int mappingHiddnsHttpPort;
    int hiddnsCmdPort;
    int localHiddnsCmdPort;
    int mappingHiddnsCmdPort;

    /**
     * On a managed proxy subclass, injecting the object context here lets that subclass's accessor
     * overrides reach the stored data.
     */
    public DeviceHiddnsInfo() {
        // A managed proxy subclass sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessors go through realmGet$ and realmSet$ so that a managed proxy, which overrides those
     * methods, serves the stored values. Reading a field directly would bypass those overrides.
     */
    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
    }

    public String getDomain() {
        return realmGet$domain();
    }

    public void setDomain(String domain) {
        realmSet$domain(domain);
    }

    public int getUpnpMappingMode() {
        return realmGet$upnpMappingMode();
    }

    public void setUpnpMappingMode(int upnpMappingMode) {
        realmSet$upnpMappingMode(upnpMappingMode);
    }

    public int getHiddnsHttpPort() {
        return realmGet$hiddnsHttpPort();
    }

    public void setHiddnsHttpPort(int hiddnsHttpPort) {
        realmSet$hiddnsHttpPort(hiddnsHttpPort);
    }

    public int getLocalHiddnsHttpPort() {
        return realmGet$localHiddnsHttpPort();
    }

    public void setLocalHiddnsHttpPort(int localHiddnsHttpPort) {
        realmSet$localHiddnsHttpPort(localHiddnsHttpPort);
    }

    public int getHiddnsCmdPort() {
        return realmGet$hiddnsCmdPort();
    }

    public void setHiddnsCmdPort(int hiddnsCmdPort) {
        realmSet$hiddnsCmdPort(hiddnsCmdPort);
    }

    public int getLocalHiddnsCmdPort() {
        return realmGet$localHiddnsCmdPort();
    }

    public void setLocalHiddnsCmdPort(int localHiddnsCmdPort) {
        realmSet$localHiddnsCmdPort(localHiddnsCmdPort);
    }

    public int getMappingHiddnsCmdPort() {
        return realmGet$mappingHiddnsCmdPort();
    }

    public void setMappingHiddnsCmdPort(int mappingHiddnsCmdPort) {
        realmSet$mappingHiddnsCmdPort(mappingHiddnsCmdPort);
    }

    public int getMappingHiddnsHttpPort() {
        return realmGet$mappingHiddnsHttpPort();
    }

    public void setMappingHiddnsHttpPort(int mappingHiddnsHttpPort) {
        realmSet$mappingHiddnsHttpPort(mappingHiddnsHttpPort);
    }

    /**
     * Mode 0 selects hiddnsCmdPort and any other value selects mappingHiddnsCmdPort. For example,
     * with ports 8000 and 9010, mode 0 returns 8000 while mode 1 or -1 returns 9010.
     * localHiddnsCmdPort is never chosen here.
     */
    public int getCurrentModeCmdPort() {
        if (realmGet$upnpMappingMode() == 0) {
            return realmGet$hiddnsCmdPort();
        } else {
            return realmGet$mappingHiddnsCmdPort();
        }
    }

    /**
     * On this unmanaged class each realmGet$ returns the field exactly as stored, with no check or
     * default substitution.
     */
    @Override
    public String realmGet$deviceSerial() {
        return deviceSerial;
    }

    @Override
    public String realmGet$domain() {
        return domain;
    }

    @Override
    public int realmGet$hiddnsCmdPort() {
        return hiddnsCmdPort;
    }

    @Override
    public int realmGet$hiddnsHttpPort() {
        return hiddnsHttpPort;
    }

    @Override
    public int realmGet$localHiddnsCmdPort() {
        return localHiddnsCmdPort;
    }

    @Override
    public int realmGet$localHiddnsHttpPort() {
        return localHiddnsHttpPort;
    }

    @Override
    public int realmGet$mappingHiddnsCmdPort() {
        return mappingHiddnsCmdPort;
    }

    @Override
    public int realmGet$mappingHiddnsHttpPort() {
        return mappingHiddnsHttpPort;
    }

    @Override
    public int realmGet$upnpMappingMode() {
        return upnpMappingMode;
    }

    /**
     * Setters store values unchecked, so negative ports, values above 65535 and a null serial are
     * all kept as given.
     */
    @Override
    public void realmSet$deviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    @Override
    public void realmSet$domain(String domain) {
        this.domain = domain;
    }

    @Override
    public void realmSet$hiddnsCmdPort(int hiddnsCmdPort) {
        this.hiddnsCmdPort = hiddnsCmdPort;
    }

    @Override
    public void realmSet$hiddnsHttpPort(int hiddnsHttpPort) {
        this.hiddnsHttpPort = hiddnsHttpPort;
    }

    @Override
    public void realmSet$localHiddnsCmdPort(int localHiddnsCmdPort) {
        this.localHiddnsCmdPort = localHiddnsCmdPort;
    }

    @Override
    public void realmSet$localHiddnsHttpPort(int localHiddnsHttpPort) {
        this.localHiddnsHttpPort = localHiddnsHttpPort;
    }

    @Override
    public void realmSet$mappingHiddnsCmdPort(int mappingHiddnsCmdPort) {
        this.mappingHiddnsCmdPort = mappingHiddnsCmdPort;
    }

    @Override
    public void realmSet$mappingHiddnsHttpPort(int mappingHiddnsHttpPort) {
        this.mappingHiddnsHttpPort = mappingHiddnsHttpPort;
    }

    @Override
    public void realmSet$upnpMappingMode(int upnpMappingMode) {
        this.upnpMappingMode = upnpMappingMode;
    }
}
