/*
 * Accessors for a device's stored hiddns record. It holds the domain, the command and HTTP ports
 * in plain, local and mapping variants, and the upnp mapping mode. DeviceManager reads the record
 * whole and passes it to DeviceInfoEx.
 */
package unnamed;

/**
 * Realm's generated accessor interface of DeviceHiddnsInfo: a realmGet$/realmSet$ pair per stored field.
 */
public interface DeviceHiddnsInfoRealmProxyInterface {

    /**
     * The key of the record: DeviceManager finds a device's row by matching this field to its
     * serial.
     */
    String realmGet$deviceSerial();

    String realmGet$domain();

    int realmGet$hiddnsCmdPort();

    int realmGet$hiddnsHttpPort();

    int realmGet$localHiddnsCmdPort();

    int realmGet$localHiddnsHttpPort();

    int realmGet$mappingHiddnsCmdPort();

    int realmGet$mappingHiddnsHttpPort();

    int realmGet$upnpMappingMode();

    void realmSet$deviceSerial(String deviceSerial);

    void realmSet$domain(String domain);

    void realmSet$hiddnsCmdPort(int hiddnsCmdPort);

    void realmSet$hiddnsHttpPort(int hiddnsHttpPort);

    void realmSet$localHiddnsCmdPort(int localHiddnsCmdPort);

    void realmSet$localHiddnsHttpPort(int localHiddnsHttpPort);

    void realmSet$mappingHiddnsCmdPort(int mappingHiddnsCmdPort);

    void realmSet$mappingHiddnsHttpPort(int mappingHiddnsHttpPort);

    void realmSet$upnpMappingMode(int upnpMappingMode);
}
