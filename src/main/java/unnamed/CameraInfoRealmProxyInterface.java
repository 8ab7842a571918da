package unnamed;

import com.videogo.pre.model.camera.ChannelInfo;
import io.realm.RealmList;
import com.videogo.pre.model.camera.VtmInfo;

/**
 * Realm's generated accessor interface of CameraInfo: a realmGet$/realmSet$ pair per stored field.
 */
public interface CameraInfoRealmProxyInterface {

    ChannelInfo realmGet$deviceChannelInfo();

    RealmList realmGet$videoQualityInfos();

    String realmGet$cameraCover();

    String realmGet$cameraId();

    String realmGet$cameraName();

    String realmGet$deviceSerial();

    String realmGet$inviterName();

    String realmGet$streamBizUrl();

    VtmInfo realmGet$vtmInfo();

    int realmGet$channelNo();

    int realmGet$isShared();

    int realmGet$isShow();

    int realmGet$permission();

    int realmGet$videoLevel();

    void realmSet$cameraCover(String cameraCover);

    void realmSet$cameraId(String cameraId);

    void realmSet$cameraName(String cameraName);

    void realmSet$channelNo(int channelNo);

    void realmSet$deviceChannelInfo(ChannelInfo channelInfo);

    void realmSet$deviceSerial(String str);

    void realmSet$inviterName(String str);

    void realmSet$isShared(int i);

    void realmSet$isShow(int i);

    void realmSet$permission(int i);

    void realmSet$streamBizUrl(String str);

    void realmSet$videoLevel(int i);

    void realmSet$videoQualityInfos(RealmList realmList);

    void realmSet$vtmInfo(VtmInfo vtmInfo);
}
