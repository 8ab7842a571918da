package unnamed;

/**
 * Realm's generated accessor interface of EZStreamDeviceInfo: a realmGet$/realmSet$ pair per stored field.
 */
public interface EZStreamDeviceInfoRealmProxyInterface {

    /**
     * Every field, even the serial, is stored as raw bytes rather than a String.
     */
    byte[] realmGet$deviceSerial();

    byte[] realmGet$key();

    byte[] realmGet$operationCode();

    int realmGet$encryptType();

    void realmSet$deviceSerial(byte[] deviceSerial);

    void realmSet$encryptType(int encryptType);

    void realmSet$key(byte[] key);

    void realmSet$operationCode(byte[] operationCode);
}
