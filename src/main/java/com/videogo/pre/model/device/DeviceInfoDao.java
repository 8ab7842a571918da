/*
 * Describes DeviceInfo to the RealmDao base as a table of named field accessors, keyed by the
 * String deviceSerial. newModelHolder builds a fresh anonymous ModelHolder. Its instance
 * initializer creates one ModelField per property, puts each into the inherited fields map under
 * its getFieldName(), and marks deviceSerial as keyField. Most accessors go through the model's
 * realmGet$/realmSet$ pairs, while ezStreamDeviceInfo, deviceSupport and deviceCapability are read
 * and written as plain fields. The holder's copy produces a new DeviceInfo with the same values,
 * and the nested objects are shared rather than duplicated.
 */
package com.videogo.pre.model.device;

import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.RealmDao;
import com.oblatix.ezdatasource.db.model.ModelField;
import com.oblatix.ezdatasource.db.model.ModelHolder;
import com.videogo.pre.model.device.ability.DeviceSupport;
import com.videogo.pre.model.device.ability.EZDeviceCapability;

/**
 * String is the key type shared by RealmDao and the ModelHolder built below, and deviceSerial is
 * the String field picked as that key.
 */
public class DeviceInfoDao extends RealmDao<DeviceInfo, String> {

    /**
     * Binds this DAO to the DeviceInfo class and to the caller's session; the session goes
     * straight to the base constructor and is not kept in this class.
     */
    public DeviceInfoDao(DbSession session) {
        super(DeviceInfo.class, session);
    }

    @Override
    public ModelHolder<DeviceInfo, String> newModelHolder() {
        return new ModelHolder<DeviceInfo, String>() {
            {
                // Every ModelField pairs a name with a getter and a setter on the model. It is
                // stored in fields under getFieldName(), so if two fields reported the same name,
                // the later put would replace the earlier one.
                ModelField<DeviceInfo, String> deviceSerial = new ModelField<DeviceInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$deviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$deviceSerial(value);
                    }
                };
                fields.put(deviceSerial.getFieldName(), deviceSerial);
                // deviceSerial is both registered as an ordinary field and assigned to keyField,
                // so key access and lookup by name reach the same accessor object.
                keyField = deviceSerial;

                ModelField<DeviceInfo, String> name = new ModelField<DeviceInfo, String>("name") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$name();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$name(value);
                    }
                };
                fields.put(name.getFieldName(), name);

                ModelField<DeviceInfo, String> fullSerial = new ModelField<DeviceInfo, String>("fullSerial") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$fullSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$fullSerial(value);
                    }
                };
                fields.put(fullSerial.getFieldName(), fullSerial);

                ModelField<DeviceInfo, String> devicePicPrefix = new ModelField<DeviceInfo, String>("devicePicPrefix") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$devicePicPrefix();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$devicePicPrefix(value);
                    }
                };
                fields.put(devicePicPrefix.getFieldName(), devicePicPrefix);

                ModelField<DeviceInfo, String> version = new ModelField<DeviceInfo, String>("version") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$version();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$version(value);
                    }
                };
                fields.put(version.getFieldName(), version);

                // Kept as an opaque String that is neither parsed here nor tied to the
                // deviceSupport object registered near the end.
                ModelField<DeviceInfo, String> supportExt = new ModelField<DeviceInfo, String>("supportExt") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$supportExt();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$supportExt(value);
                    }
                };
                fields.put(supportExt.getFieldName(), supportExt);

                // This String is separate from the deviceCapability object registered at the end.
                // The holder never derives one from the other, so updating one leaves the other
                // unchanged.
                ModelField<DeviceInfo, String> ezDeviceCapability = new ModelField<DeviceInfo, String>("ezDeviceCapability") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$ezDeviceCapability();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$ezDeviceCapability(value);
                    }
                };
                fields.put(ezDeviceCapability.getFieldName(), ezDeviceCapability);

                ModelField<DeviceInfo, Integer> status = new ModelField<DeviceInfo, Integer>("status") {
                    @Override
                    public Integer getFieldValue(DeviceInfo model) {
                        return model.realmGet$status();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, Integer value) {
                        model.realmSet$status(value);
                    }
                };
                fields.put(status.getFieldName(), status);

                // Held and copied as a String; this holder does no date parsing or formatting on
                // it.
                ModelField<DeviceInfo, String> userDeviceCreateTime = new ModelField<DeviceInfo, String>("userDeviceCreateTime") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$userDeviceCreateTime();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$userDeviceCreateTime(value);
                    }
                };
                fields.put(userDeviceCreateTime.getFieldName(), userDeviceCreateTime);

                // casIp and casPort are two independent fields, a String and an Integer, and
                // nothing here checks that they are set together.
                ModelField<DeviceInfo, String> casIp = new ModelField<DeviceInfo, String>("casIp") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$casIp();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$casIp(value);
                    }
                };
                fields.put(casIp.getFieldName(), casIp);

                ModelField<DeviceInfo, Integer> casPort = new ModelField<DeviceInfo, Integer>("casPort") {
                    @Override
                    public Integer getFieldValue(DeviceInfo model) {
                        return model.realmGet$casPort();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, Integer value) {
                        model.realmSet$casPort(value);
                    }
                };
                fields.put(casPort.getFieldName(), casPort);

                ModelField<DeviceInfo, String> deviceType = new ModelField<DeviceInfo, String>("deviceType") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$deviceType();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$deviceType(value);
                    }
                };
                fields.put(deviceType.getFieldName(), deviceType);

                ModelField<DeviceInfo, String> customType = new ModelField<DeviceInfo, String>("customType") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$customType();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$customType(value);
                    }
                };
                fields.put(customType.getFieldName(), customType);

                ModelField<DeviceInfo, String> deviceCategory = new ModelField<DeviceInfo, String>("deviceCategory") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$deviceCategory();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$deviceCategory(value);
                    }
                };
                fields.put(deviceCategory.getFieldName(), deviceCategory);

                // Passed through as an Integer with no range check, so zero or negative channel
                // counts are stored unchanged.
                ModelField<DeviceInfo, Integer> channelNumber = new ModelField<DeviceInfo, Integer>("channelNumber") {
                    @Override
                    public Integer getFieldValue(DeviceInfo model) {
                        return model.realmGet$channelNumber();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, Integer value) {
                        model.realmSet$channelNumber(value);
                    }
                };
                fields.put(channelNumber.getFieldName(), channelNumber);

                ModelField<DeviceInfo, String> offlineTime = new ModelField<DeviceInfo, String>("offlineTime") {
                    @Override
                    public String getFieldValue(DeviceInfo model) {
                        return model.realmGet$offlineTime();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, String value) {
                        model.realmSet$offlineTime(value);
                    }
                };
                fields.put(offlineTime.getFieldName(), offlineTime);

                ModelField<DeviceInfo, Integer> offlineNotify = new ModelField<DeviceInfo, Integer>("offlineNotify") {
                    @Override
                    public Integer getFieldValue(DeviceInfo model) {
                        return model.realmGet$offlineNotify();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, Integer value) {
                        model.realmSet$offlineNotify(value);
                    }
                };
                fields.put(offlineNotify.getFieldName(), offlineNotify);

                // The holder only reads and writes this Boolean flag; nothing in this class acts
                // on its value.
                ModelField<DeviceInfo, Boolean> delete = new ModelField<DeviceInfo, Boolean>("delete") {
                    @Override
                    public Boolean getFieldValue(DeviceInfo model) {
                        return model.realmGet$delete();
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, Boolean value) {
                        model.realmSet$delete(value);
                    }
                };
                fields.put(delete.getFieldName(), delete);

                // From here on the accessors skip realmGet$/realmSet$ and touch the model's fields
                // directly. They work only while those fields stay accessible from this class.
                ModelField<DeviceInfo, EZStreamDeviceInfo> ezStreamDeviceInfo = new ModelField<DeviceInfo, EZStreamDeviceInfo>("ezStreamDeviceInfo") {
                    @Override
                    public EZStreamDeviceInfo getFieldValue(DeviceInfo model) {
                        return model.ezStreamDeviceInfo;
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, EZStreamDeviceInfo ezStreamDeviceInfo) {
                        model.ezStreamDeviceInfo = ezStreamDeviceInfo;
                    }
                };
                fields.put(ezStreamDeviceInfo.getFieldName(), ezStreamDeviceInfo);

                // The value is handed out by reference, so getFieldValue returns the model's own
                // DeviceSupport instance and any change to it is a change to the model.
                ModelField<DeviceInfo, DeviceSupport> deviceSupport = new ModelField<DeviceInfo, DeviceSupport>("deviceSupport") {
                    @Override
                    public DeviceSupport getFieldValue(DeviceInfo model) {
                        return model.deviceSupport;
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, DeviceSupport deviceSupport) {
                        model.deviceSupport = deviceSupport;
                    }
                };
                fields.put(deviceSupport.getFieldName(), deviceSupport);

                // Same direct-field pattern, holding the object form of the capability data that
                // lives apart from the ezDeviceCapability String.
                ModelField<DeviceInfo, EZDeviceCapability> deviceCapability = new ModelField<DeviceInfo, EZDeviceCapability>("deviceCapability") {
                    @Override
                    public EZDeviceCapability getFieldValue(DeviceInfo model) {
                        return model.deviceCapability;
                    }

                    @Override
                    public void setFieldValue(DeviceInfo model, EZDeviceCapability deviceCapability) {
                        model.deviceCapability = deviceCapability;
                    }
                };
                fields.put(deviceCapability.getFieldName(), deviceCapability);
            }

            // Builds a new DeviceInfo by reading every registered value from the source and
            // writing it into a fresh instance. Strings and boxed numbers are immutable, so
            // sharing them is harmless, but the three object fields at the end are assigned by
            // reference.
            @Override
            public DeviceInfo copy(DeviceInfo model) {
                // Starts from the no-argument constructor, and every default it sets is then
                // overwritten by the values copied below.
                DeviceInfo value = new DeviceInfo();
                value.realmSet$deviceSerial(model.realmGet$deviceSerial());
                value.realmSet$name(model.realmGet$name());
                value.realmSet$fullSerial(model.realmGet$fullSerial());
                value.realmSet$devicePicPrefix(model.realmGet$devicePicPrefix());
                value.realmSet$version(model.realmGet$version());
                value.realmSet$supportExt(model.realmGet$supportExt());
                value.realmSet$ezDeviceCapability(model.realmGet$ezDeviceCapability());
                value.realmSet$status(model.realmGet$status());
                value.realmSet$userDeviceCreateTime(model.realmGet$userDeviceCreateTime());
                value.realmSet$casIp(model.realmGet$casIp());
                value.realmSet$casPort(model.realmGet$casPort());
                value.realmSet$deviceType(model.realmGet$deviceType());
                value.realmSet$customType(model.realmGet$customType());
                value.realmSet$deviceCategory(model.realmGet$deviceCategory());
                value.realmSet$channelNumber(model.realmGet$channelNumber());
                value.realmSet$offlineTime(model.realmGet$offlineTime());
                value.realmSet$offlineNotify(model.realmGet$offlineNotify());
                value.realmSet$delete(model.realmGet$delete());
                // These three objects are shared with the source. For example, calling
                // setEncryptType on the copy's ezStreamDeviceInfo also changes what the original
                // sees.
                value.ezStreamDeviceInfo = model.ezStreamDeviceInfo;
                value.deviceSupport = model.deviceSupport;
                value.deviceCapability = model.deviceCapability;
                return value;
            }
        };
    }
}
