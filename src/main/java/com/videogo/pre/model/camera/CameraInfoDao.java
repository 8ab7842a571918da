/*
 * Describes CameraInfo field by field for a Realm DAO whose keys are Strings. newModelHolder
 * builds a holder whose initializer registers one ModelField per CameraInfo field and marks
 * cameraId as the key field. Each ModelField reads and writes through the model's realmGet$ and
 * realmSet$ accessors. The holder's copy method builds a new plain CameraInfo from any instance. A
 * field added to CameraInfo has to be added both to the registration block and to copy, or it will
 * be neither described nor copied here.
 */
package com.videogo.pre.model.camera;

import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.RealmDao;
import com.oblatix.ezdatasource.db.model.ModelField;
import com.oblatix.ezdatasource.db.model.ModelHolder;

import io.realm.RealmList;

public class CameraInfoDao extends RealmDao<CameraInfo, String> {

    /**
     * Passes the model class and session to the base class; the String key type matches
     * CameraInfo's cameraId.
     */
    public CameraInfoDao(DbSession dbSession) {
        super(CameraInfo.class, dbSession);
    }

    @Override
    public ModelHolder<CameraInfo, String> newModelHolder() {
        return new ModelHolder<CameraInfo, String>() {
            {
                // Each descriptor is stored in fields under its getFieldName(), and its two
                // overrides are the only route this holder uses to read or change that field on a
                // model.
                ModelField<CameraInfo, String> cameraId = new ModelField<CameraInfo, String>("cameraId") {

                    @Override
                    public String getFieldValue(CameraInfo model) {
                        return model.realmGet$cameraId();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, String value) {
                        model.realmSet$cameraId(value);
                    }
                };
                fields.put(cameraId.getFieldName(), cameraId);
                // Designates cameraId as the key, matching the @PrimaryKey on CameraInfo and this
                // DAO's String key type.
                keyField = cameraId;

                // String descriptors such as this one pass null through unchanged in both
                // directions.
                ModelField<CameraInfo, String> cameraName = new ModelField<CameraInfo, String>("cameraName") {

                    @Override
                    public String getFieldValue(CameraInfo model) {
                        return model.realmGet$cameraName();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, String value) {
                        model.realmSet$cameraName(value);
                    }
                };
                fields.put(cameraName.getFieldName(), cameraName);

                // Integer descriptor over an int field: getFieldValue boxes the value and
                // setFieldValue unboxes it, so passing null to setFieldValue throws
                // NullPointerException.
                ModelField<CameraInfo, Integer> channelNo = new ModelField<CameraInfo, Integer>("channelNo") {

                    @Override
                    public Integer getFieldValue(CameraInfo model) {
                        return model.realmGet$channelNo();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, Integer value) {
                        model.realmSet$channelNo(value);
                    }
                };
                fields.put(channelNo.getFieldName(), channelNo);

                // Plain String mapping, read and written through the cover accessors.
                ModelField<CameraInfo, String> cameraCover = new ModelField<CameraInfo, String>("cameraCover") {

                    @Override
                    public String getFieldValue(CameraInfo model) {
                        return model.realmGet$cameraCover();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, String value) {
                        model.realmSet$cameraCover(value);
                    }
                };
                fields.put(cameraCover.getFieldName(), cameraCover);

                // Plain String mapping; CameraInfo.setKey later copies this serial into the
                // VtmInfo.
                ModelField<CameraInfo, String> deviceSerial = new ModelField<CameraInfo, String>("deviceSerial") {

                    @Override
                    public String getFieldValue(CameraInfo model) {
                        return model.realmGet$deviceSerial();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, String value) {
                        model.realmSet$deviceSerial(value);
                    }
                };
                fields.put(deviceSerial.getFieldName(), deviceSerial);

                // isShow is an int on the model, so the same boxing rule as channelNo applies and
                // null cannot be stored.
                ModelField<CameraInfo, Integer> isShow = new ModelField<CameraInfo, Integer>("isShow") {

                    @Override
                    public Integer getFieldValue(CameraInfo model) {
                        return model.realmGet$isShow();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, Integer value) {
                        model.realmSet$isShow(value);
                    }
                };
                fields.put(isShow.getFieldName(), isShow);

                // Same boxing rule; a freshly constructed model reports -1 here until a value is
                // set.
                ModelField<CameraInfo, Integer> videoLevel = new ModelField<CameraInfo, Integer>("videoLevel") {

                    @Override
                    public Integer getFieldValue(CameraInfo model) {
                        return model.realmGet$videoLevel();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, Integer value) {
                        model.realmSet$videoLevel(value);
                    }
                };
                fields.put(videoLevel.getFieldName(), videoLevel);

                // Hands over the list reference itself in both directions; no elements are copied.
                ModelField<CameraInfo, RealmList<VideoQualityInfo>> videoQualityInfos
                        = new ModelField<CameraInfo, RealmList<VideoQualityInfo>>("videoQualityInfos") {

                    @Override
                    public RealmList<VideoQualityInfo> getFieldValue(CameraInfo model) {
                        return model.realmGet$videoQualityInfos();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, RealmList<VideoQualityInfo> value) {
                        model.realmSet$videoQualityInfos(value);
                    }
                };
                fields.put(videoQualityInfos.getFieldName(), videoQualityInfos);

                // permission and isShared below follow the same Integer boxing rule as channelNo.
                ModelField<CameraInfo, Integer> permission = new ModelField<CameraInfo, Integer>("permission") {

                    @Override
                    public Integer getFieldValue(CameraInfo model) {
                        return model.realmGet$permission();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, Integer value) {
                        model.realmSet$permission(value);
                    }
                };
                fields.put(permission.getFieldName(), permission);

                ModelField<CameraInfo, Integer> isShared = new ModelField<CameraInfo, Integer>("isShared") {

                    @Override
                    public Integer getFieldValue(CameraInfo model) {
                        return model.realmGet$isShared();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, Integer value) {
                        model.realmSet$isShared(value);
                    }
                };
                fields.put(isShared.getFieldName(), isShared);

                // Passes the nested VtmInfo by reference, and it may be null; setting it here does
                // not call setKey, so its serial and channel are not synced with the camera.
                ModelField<CameraInfo, VtmInfo> vtmInfo = new ModelField<CameraInfo, VtmInfo>("vtmInfo") {

                    @Override
                    public VtmInfo getFieldValue(CameraInfo model) {
                        return model.realmGet$vtmInfo();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, VtmInfo value) {
                        model.realmSet$vtmInfo(value);
                    }
                };
                fields.put(vtmInfo.getFieldName(), vtmInfo);

                // Plain String mapping for the inviter name.
                ModelField<CameraInfo, String> inviterName = new ModelField<CameraInfo, String>("inviterName") {

                    @Override
                    public String getFieldValue(CameraInfo model) {
                        return model.realmGet$inviterName();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, String value) {
                        model.realmSet$inviterName(value);
                    }
                };
                fields.put(inviterName.getFieldName(), inviterName);

                // Plain String mapping for the stream URL.
                ModelField<CameraInfo, String> streamBizUrl = new ModelField<CameraInfo, String>("streamBizUrl") {

                    @Override
                    public String getFieldValue(CameraInfo model) {
                        return model.realmGet$streamBizUrl();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, String value) {
                        model.realmSet$streamBizUrl(value);
                    }
                };
                fields.put(streamBizUrl.getFieldName(), streamBizUrl);

                // Like vtmInfo, the ChannelInfo reference is stored exactly as given.
                ModelField<CameraInfo, ChannelInfo> deviceChannelInfo
                        = new ModelField<CameraInfo, ChannelInfo>("deviceChannelInfo") {

                    @Override
                    public ChannelInfo getFieldValue(CameraInfo model) {
                        return model.realmGet$deviceChannelInfo();
                    }

                    @Override
                    public void setFieldValue(CameraInfo model, ChannelInfo value) {
                        model.realmSet$deviceChannelInfo(value);
                    }
                };
                fields.put(deviceChannelInfo.getFieldName(), deviceChannelInfo);
            }

            // Builds a new CameraInfo and copies all fourteen fields through the accessors. The
            // quality list, VtmInfo and ChannelInfo are shared references, so changing those
            // objects through the copy also changes what the original holds.
            @Override
            public CameraInfo copy(CameraInfo original) {
                // The constructor's default videoLevel of -1 is overwritten below by the
                // original's value.
                CameraInfo copy = new CameraInfo();
                copy.realmSet$cameraId(original.realmGet$cameraId());
                copy.realmSet$cameraName(original.realmGet$cameraName());
                copy.realmSet$channelNo(original.realmGet$channelNo());
                copy.realmSet$cameraCover(original.realmGet$cameraCover());
                copy.realmSet$deviceSerial(original.realmGet$deviceSerial());
                copy.realmSet$isShow(original.realmGet$isShow());
                copy.realmSet$videoLevel(original.realmGet$videoLevel());
                copy.realmSet$videoQualityInfos(original.realmGet$videoQualityInfos());
                copy.realmSet$permission(original.realmGet$permission());
                copy.realmSet$isShared(original.realmGet$isShared());
                copy.realmSet$vtmInfo(original.realmGet$vtmInfo());
                copy.realmSet$inviterName(original.realmGet$inviterName());
                copy.realmSet$streamBizUrl(original.realmGet$streamBizUrl());
                copy.realmSet$deviceChannelInfo(original.realmGet$deviceChannelInfo());
                return copy;
            }
        };
    }
}
