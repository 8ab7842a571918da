package unnamed;

/**
 * Realm's generated accessor interface of DeviceSwitchStatus: a realmGet$/realmSet$ pair per stored field.
 */
public interface DeviceSwitchStatusRealmProxyInterface {

    String realmGet$deviceSerial();

    /**
     * Stored as a boolean. DeviceManager maps it to 1 or 0 for the infrared status.
     */
    boolean realmGet$enable();

    int realmGet$type();

    void realmSet$deviceSerial(String deviceSerial);

    void realmSet$enable(boolean enable);

    void realmSet$type(int type);
}
