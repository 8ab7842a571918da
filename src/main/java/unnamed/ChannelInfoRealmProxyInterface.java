package unnamed;

/**
 * Realm's generated accessor interface of ChannelInfo: a realmGet$/realmSet$ pair per stored field.
 */
public interface ChannelInfoRealmProxyInterface {

    int realmGet$globalStatus();

    int realmGet$powerStatus();

    int realmGet$privacyStatus();

    int realmGet$signalStatus();

    void realmSet$globalStatus(int i);

    void realmSet$powerStatus(int i);

    void realmSet$privacyStatus(int i);

    void realmSet$signalStatus(int i);
}
