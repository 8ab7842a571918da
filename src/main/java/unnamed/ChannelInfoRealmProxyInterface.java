package unnamed;

/**
 * Realm's generated accessor interface of ChannelInfo: a realmGet$/realmSet$ pair per stored field.
 */
public interface ChannelInfoRealmProxyInterface {

    /**
     * Realm-generated accessors whose names must match ChannelInfo's fields. The values are
     * stored, not interpreted here.
     */
    int realmGet$globalStatus();

    int realmGet$powerStatus();

    int realmGet$privacyStatus();

    int realmGet$signalStatus();

    void realmSet$globalStatus(int globalStatus);

    void realmSet$powerStatus(int powerStatus);

    void realmSet$privacyStatus(int privacyStatus);

    void realmSet$signalStatus(int signalStatus);
}
