/*
 * Declares a realmGet$ and realmSet$ method for each of the seven stored fields of
 * CameraConnectionInfo, four text fields and three int fields, through which Realm reads and
 * writes those fields.
 */
package unnamed;

/**
 * Realm's generated accessor interface of CameraConnectionInfo: a realmGet$/realmSet$ pair per stored field.
 */
public interface CameraConnectionInfoRealmProxyInterface {

    String realmGet$cameraId();

    String realmGet$capability();

    String realmGet$deviceSerial();

    String realmGet$streamBizUrl();

    /**
     * channelNo, forceStreamType and videoLevel are plain ints, so they are never null, unlike the
     * four text fields.
     */
    int realmGet$channelNo();

    int realmGet$forceStreamType();

    int realmGet$videoLevel();

    void realmSet$cameraId(String cameraId);

    void realmSet$capability(String capability);

    void realmSet$channelNo(int channelNo);

    void realmSet$deviceSerial(String deviceSerial);

    void realmSet$forceStreamType(int forceStreamType);

    void realmSet$streamBizUrl(String streamBizUrl);

    void realmSet$videoLevel(int videoLevel);
}
