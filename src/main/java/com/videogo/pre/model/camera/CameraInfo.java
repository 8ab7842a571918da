/*
 * Holds one camera's record both as a Realm model keyed by cameraId and as a Parceler model. Every
 * public getter and setter goes through the matching realmGet$ or realmSet$ accessor instead of
 * touching the field. As a result, a subclass that overrides those accessors sees all reads and
 * writes; on a plain instance they just read and assign the fields. getStreamType derives a stream
 * type from the quality list and the current videoLevel. setKey pushes this camera's serial and
 * channel into its VtmInfo before asking that object to generate its key.
 */
package com.videogo.pre.model.camera;

import io.realm.RealmList;

import java.util.List;

import org.parceler.Parcel;

import unnamed.CameraInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

@RealmClass
@Parcel
public class CameraInfo implements RealmModel,CameraInfoRealmProxyInterface {

    /**
     * Realm keeps at most one stored record per primary key, and CameraInfoDao uses this same
     * field as its key.
     */
    @PrimaryKey
    String cameraId;

    String cameraName;

    int channelNo;

    String cameraCover;

    String deviceSerial;

    int isShow;

    /**
     * Starts at -1 from the constructor; getStreamType compares it with each quality entry's
     * level.
     */
    int videoLevel;

    /**
     * May be null, which getStreamType treats the same as finding no matching entry.
     */
    RealmList<VideoQualityInfo> videoQualityInfos;

    ChannelInfo deviceChannelInfo;

    int permission;

    int isShared;

    String inviterName;

    String streamBizUrl;

    VtmInfo vtmInfo;//可以null

    public String getCameraId() {
        return realmGet$cameraId();
    }

    public void setCameraId(String cameraId) {
        realmSet$cameraId(cameraId);
    }

    public String getCameraName() {
        return realmGet$cameraName();
    }

    public void setCameraName(String cameraName) {
        realmSet$cameraName(cameraName);
    }

    public int getChannelNo() {
        return realmGet$channelNo();
    }

    public void setChannelNo(int channelNo) {
        realmSet$channelNo(channelNo);
    }

    public String getCameraCover() {
        return realmGet$cameraCover();
    }

    public void setCameraCover(String cameraCover) {
        realmSet$cameraCover(cameraCover);
    }

    public String getDeviceSerial() {
        return realmGet$deviceSerial();
    }

    public void setDeviceSerial(String deviceSerial) {
        realmSet$deviceSerial(deviceSerial);
    }

    public int getIsShow() {
        return realmGet$isShow();
    }

    public void setIsShow(int isShow) {
        realmSet$isShow(isShow);
    }

    public int getVideoLevel() {
        return realmGet$videoLevel();
    }

    public void setVideoLevel(int videoLevel) {
        realmSet$videoLevel(videoLevel);
    }

    /**
     * Exposed as a plain List, although the setter takes a RealmList.
     */
    public List<VideoQualityInfo> getVideoQualityInfos() {
        return realmGet$videoQualityInfos();
    }

    public void setVideoQualityInfos(RealmList<VideoQualityInfo> videoQualityInfos) {
        realmSet$videoQualityInfos(videoQualityInfos);
    }

    public int getPermission() {
        return realmGet$permission();
    }

    public void setPermission(int permission) {
        realmSet$permission(permission);
    }

    public int getIsShared() {
        return realmGet$isShared();
    }

    public void setIsShared(int isShared) {
        realmSet$isShared(isShared);
    }

    public VtmInfo getVtmInfo() {
        return realmGet$vtmInfo();
    }

    public void setVtmInfo(VtmInfo vtmInfo) {
        realmSet$vtmInfo(vtmInfo);
    }

    public String getInviterName() {
        return realmGet$inviterName();
    }

    public void setInviterName(String inviterName) {
        realmSet$inviterName(inviterName);
    }

    public String getStreamBizUrl() {
        return realmGet$streamBizUrl();
    }

    public void setStreamBizUrl(String streamBizUrl) {
        realmSet$streamBizUrl(streamBizUrl);
    }

    public ChannelInfo getDeviceChannelInfo() {
        return realmGet$deviceChannelInfo();
    }

    public void setDeviceChannelInfo(ChannelInfo deviceChannelInfo) {
        realmSet$deviceChannelInfo(deviceChannelInfo);
    }

    /**
     * Returns the stream type of the first quality entry whose video level equals videoLevel, or 1
     * when the list is null, empty or has no match. For example, with entries at levels 0, 1 and 2
     * and videoLevel 2, the third entry's stream type is returned. With the default videoLevel of
     * -1 and no entry at level -1, the result is 1.
     */
    public int getStreamType() {
        if (realmGet$videoQualityInfos() != null) {
            for (int i = 0; i < realmGet$videoQualityInfos().size(); i++) {
                if (realmGet$videoQualityInfos().get(i).getVideoLevel() ==
                        realmGet$videoLevel()) {
                    return realmGet$videoQualityInfos().get(i).getStreamType();
                }
            }
        }
        return 1;
    }

    /**
     * Does nothing when vtmInfo is null. Otherwise it overwrites the VtmInfo's deviceSerial and
     * channelNo with this camera's values and only then calls generateKey, so it should be called
     * after this camera's deviceSerial and channelNo are set.
     */
    public void setKey() {
        if (realmGet$vtmInfo() != null) {
            realmGet$vtmInfo().realmSet$deviceSerial(realmGet$deviceSerial());
            realmGet$vtmInfo().realmSet$channelNo(realmGet$channelNo());
            realmGet$vtmInfo().generateKey();
        }
    }

    /**
     * When this object is a RealmObjectProxy subclass its object context is injected first; a
     * plain new CameraInfo skips that step.
     */
    public CameraInfo() {
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
        // Set through the accessor so an overriding subclass records it too; -1 is the level
        // getStreamType sees until a real one is assigned.
        realmSet$videoLevel(-1);
    }

    @Override
    public String realmGet$cameraCover() {
        return this.cameraCover;
    }

    @Override
    public String realmGet$cameraId() {
        return this.cameraId;
    }

    @Override
    public String realmGet$cameraName() {
        return this.cameraName;
    }

    @Override
    public int realmGet$channelNo() {
        return this.channelNo;
    }

    @Override
    public ChannelInfo realmGet$deviceChannelInfo() {
        return this.deviceChannelInfo;
    }

    @Override
    public String realmGet$deviceSerial() {
        return this.deviceSerial;
    }

    @Override
    public String realmGet$inviterName() {
        return this.inviterName;
    }

    @Override
    public int realmGet$isShared() {
        return this.isShared;
    }

    @Override
    public int realmGet$isShow() {
        return this.isShow;
    }

    @Override
    public int realmGet$permission() {
        return this.permission;
    }

    @Override
    public String realmGet$streamBizUrl() {
        return this.streamBizUrl;
    }

    @Override
    public int realmGet$videoLevel() {
        return this.videoLevel;
    }

    @Override
    public RealmList<VideoQualityInfo> realmGet$videoQualityInfos() {
        return this.videoQualityInfos;
    }

    @Override
    public VtmInfo realmGet$vtmInfo() {
        return this.vtmInfo;
    }

    @Override
    public void realmSet$cameraCover(String cameraCover) {
        this.cameraCover = cameraCover;
    }

    @Override
    public void realmSet$cameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public void realmSet$cameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    @Override
    public void realmSet$channelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    @Override
    public void realmSet$deviceChannelInfo(ChannelInfo channelInfo) {
        this.deviceChannelInfo = channelInfo;
    }

    @Override
    public void realmSet$deviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    @Override
    public void realmSet$inviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    @Override
    public void realmSet$isShared(int isShared) {
        this.isShared = isShared;
    }

    @Override
    public void realmSet$isShow(int isShow) {
        this.isShow = isShow;
    }

    @Override
    public void realmSet$permission(int permission) {
        this.permission = permission;
    }

    @Override
    public void realmSet$streamBizUrl(String streamBizUrl) {
        this.streamBizUrl = streamBizUrl;
    }

    @Override
    public void realmSet$videoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked when assigning, while
     * getStreamType reads the elements as VideoQualityInfo.
     */
    @Override
    public void realmSet$videoQualityInfos(RealmList videoQualityInfos) {
        this.videoQualityInfos = videoQualityInfos;
    }

    @Override
    public void realmSet$vtmInfo(VtmInfo vtmInfo) {
        this.vtmInfo = vtmInfo;
    }
}
