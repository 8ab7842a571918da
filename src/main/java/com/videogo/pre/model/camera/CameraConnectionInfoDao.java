/*
 * Data access object for CameraConnectionInfo keyed by its String cameraId, built on a
 * Realm-backed base DAO. newModelHolder returns a holder that registers one ModelField per model
 * field under its field name, each reading and writing through the model's realmGet$/realmSet$
 * accessors, and marks cameraId as the key field. The holder's copy builds a new instance with the
 * no-argument constructor and copies all seven values across.
 */
package com.videogo.pre.model.camera;

import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.RealmDao;
import com.oblatix.ezdatasource.db.model.ModelField;
import com.oblatix.ezdatasource.db.model.ModelHolder;

public class CameraConnectionInfoDao extends RealmDao<CameraConnectionInfo, String> {

	/**
	 * Passes the model class and the session to the base DAO.
	 */
	public CameraConnectionInfoDao(DbSession session) {
		super(CameraConnectionInfo.class, session);
	}

	@Override
	public ModelHolder<CameraConnectionInfo, String> newModelHolder() {
		// Each call builds a new holder; its instance initializer fills the inherited fields map
		// and sets keyField.
		return new ModelHolder<CameraConnectionInfo, String>() {
			{
				// Each ModelField is stored in fields under its getFieldName() value, so a lookup
				// by that name finds these accessors.
				ModelField<CameraConnectionInfo, String> cameraId = new ModelField<CameraConnectionInfo, String>("cameraId") {
					@Override
					public String getFieldValue(CameraConnectionInfo object) {
						return object.realmGet$cameraId();
					}

					@Override
					public void setFieldValue(CameraConnectionInfo object, String value) {
						object.realmSet$cameraId(value);
					}
				};
				fields.put(cameraId.getFieldName(), cameraId);
				// cameraId is the key field, matching the @PrimaryKey in the model.
				keyField = cameraId;
				// Integer fields box the int getter result; setFieldValue unboxes, so passing a
				// null Integer throws NullPointerException.
				ModelField<CameraConnectionInfo, Integer> channelNo = new ModelField<CameraConnectionInfo, Integer>("channelNo") {
					@Override
					public Integer getFieldValue(CameraConnectionInfo object) {
						return object.realmGet$channelNo();
					}

					@Override
					public void setFieldValue(CameraConnectionInfo object, Integer value) {
						object.realmSet$channelNo(value);
					}
				};
				fields.put(channelNo.getFieldName(), channelNo);
				ModelField<CameraConnectionInfo, String> deviceSerial = new ModelField<CameraConnectionInfo, String>("deviceSerial") {
					@Override
					public String getFieldValue(CameraConnectionInfo object) {
						return object.realmGet$deviceSerial();
					}

					@Override
					public void setFieldValue(CameraConnectionInfo object, String value) {
						object.realmSet$deviceSerial(value);
					}
				};
				fields.put(deviceSerial.getFieldName(), deviceSerial);
				ModelField<CameraConnectionInfo, Integer> forceStreamType = new ModelField<CameraConnectionInfo, Integer>("forceStreamType") {
					@Override
					public Integer getFieldValue(CameraConnectionInfo object) {
						return object.realmGet$forceStreamType();
					}

					@Override
					public void setFieldValue(CameraConnectionInfo object, Integer value) {
						object.realmSet$forceStreamType(value);
					}
				};
				fields.put(forceStreamType.getFieldName(), forceStreamType);
				ModelField<CameraConnectionInfo, String> streamBizUrl = new ModelField<CameraConnectionInfo, String>("streamBizUrl") {
					@Override
					public String getFieldValue(CameraConnectionInfo object) {
						return object.realmGet$streamBizUrl();
					}

					@Override
					public void setFieldValue(CameraConnectionInfo object, String value) {
						object.realmSet$streamBizUrl(value);
					}
				};
				fields.put(streamBizUrl.getFieldName(), streamBizUrl);
				// Follows the same boxing rule, so a level of -1 comes back as Integer -1.
				ModelField<CameraConnectionInfo, Integer> videoLevel = new ModelField<CameraConnectionInfo, Integer>("videoLevel") {
					@Override
					public Integer getFieldValue(CameraConnectionInfo object) {
						return object.realmGet$videoLevel();
					}

					@Override
					public void setFieldValue(CameraConnectionInfo object, Integer value) {
						object.realmSet$videoLevel(value);
					}
				};
				fields.put(videoLevel.getFieldName(), videoLevel);
				// Last of the seven fields; a field added to the model needs its own ModelField
				// here and a matching line in copy.
				ModelField<CameraConnectionInfo, String> capability = new ModelField<CameraConnectionInfo, String>("capability") {
					@Override
					public String getFieldValue(CameraConnectionInfo object) {
						return object.realmGet$capability();
					}

					@Override
					public void setFieldValue(CameraConnectionInfo object, String value) {
						object.realmSet$capability(value);
					}
				};
				fields.put(capability.getFieldName(), capability);
			}

			@Override
			public CameraConnectionInfo copy(CameraConnectionInfo source) {
				// The -1 and empty defaults from this constructor are all replaced by the source's
				// values below.
				CameraConnectionInfo dist = new CameraConnectionInfo();
				// Values are read through realmGet$, so a managed source yields its stored values;
				// the result is a separate object, and since the fields are Strings and ints,
				// later changes to it leave the source untouched.
				dist.realmSet$cameraId(source.realmGet$cameraId());
				dist.realmSet$channelNo(source.realmGet$channelNo());
				dist.realmSet$deviceSerial(source.realmGet$deviceSerial());
				dist.realmSet$forceStreamType(source.realmGet$forceStreamType());
				dist.realmSet$streamBizUrl(source.realmGet$streamBizUrl());
				dist.realmSet$videoLevel(source.realmGet$videoLevel());
				dist.realmSet$capability(source.realmGet$capability());
				return dist;
			}
		};
	}
}
