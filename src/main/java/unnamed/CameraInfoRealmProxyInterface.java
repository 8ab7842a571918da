/*
 * Declares a realmGet$ and realmSet$ method for each of the fourteen stored fields of CameraInfo,
 * through which Realm reads and writes them. CameraManager looks rows up by the cameraId field and
 * reads deviceSerial and channelNo to find the live camera.
 */
package unnamed;

import com.videogo.pre.model.camera.ChannelInfo;
import io.realm.RealmList;
import com.videogo.pre.model.camera.VtmInfo;

/**
 * Realm's generated accessor interface of CameraInfo: a realmGet$/realmSet$ pair per stored field.
 */
public interface CameraInfoRealmProxyInterface {

    /**
     * ChannelInfo and VtmInfo are linked objects here, not plain values.
     */
    ChannelInfo realmGet$deviceChannelInfo();

    /**
     * Declared as a raw RealmList, so the type of its elements is not fixed by this interface.
     */
    RealmList realmGet$videoQualityInfos();

    String realmGet$cameraCover();

    String realmGet$cameraId();

    String realmGet$cameraName();

    String realmGet$deviceSerial();

    String realmGet$inviterName();

    String realmGet$streamBizUrl();

    VtmInfo realmGet$vtmInfo();

    int realmGet$channelNo();

    /**
     * isShared and isShow are stored as ints, not booleans.
     */
    int realmGet$isShared();

    int realmGet$isShow();

    int realmGet$permission();

    int realmGet$videoLevel();

    void realmSet$cameraCover(String cameraCover);

    void realmSet$cameraId(String cameraId);

    void realmSet$cameraName(String cameraName);

    void realmSet$channelNo(int channelNo);

    void realmSet$deviceChannelInfo(ChannelInfo deviceChannelInfo);

    void realmSet$deviceSerial(String deviceSerial);

    void realmSet$inviterName(String inviterName);

    void realmSet$isShared(int isShared);

    void realmSet$isShow(int isShow);

    void realmSet$permission(int permission);

    void realmSet$streamBizUrl(String streamBizUrl);

    void realmSet$videoLevel(int videoLevel);

    void realmSet$videoQualityInfos(RealmList videoQualityInfos);

    void realmSet$vtmInfo(VtmInfo vtmInfo);
}
