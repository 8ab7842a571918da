/*
 * Exposes DeviceSwitchStatus to the RealmDao base through a ModelHolder keyed by the String
 * deviceSerial. It registers named accessors for deviceSerial, type and enable, all going through
 * the model's realmGet$/realmSet$ methods. copy rebuilds an instance from those same three values.
 */
package com.videogo.pre.model.device;

import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.RealmDao;
import com.oblatix.ezdatasource.db.model.ModelField;
import com.oblatix.ezdatasource.db.model.ModelHolder;

public class DeviceSwitchStatusDao extends RealmDao<DeviceSwitchStatus, String> {

    public DeviceSwitchStatusDao(DbSession session) {
        super(DeviceSwitchStatus.class, session);
    }

    @Override
    public ModelHolder<DeviceSwitchStatus, String> newModelHolder() {
        return new ModelHolder<DeviceSwitchStatus, String>() {
            {
                ModelField<DeviceSwitchStatus, String> deviceSerial = new ModelField<DeviceSwitchStatus, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceSwitchStatus model) {
                        return model.realmGet$deviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceSwitchStatus model, String value) {
                        model.realmSet$deviceSerial(value);
                    }
                };
                fields.put(deviceSerial.getFieldName(), deviceSerial);
                // deviceSerial serves both as an entry in fields and as keyField, in line with the
                // @PrimaryKey on the model.
                keyField = deviceSerial;

                // The model stores type as a primitive int, so setFieldValue unboxes its Integer
                // argument. Passing null throws NullPointerException, and getFieldValue never
                // returns null.
                ModelField<DeviceSwitchStatus, Integer> type = new ModelField<DeviceSwitchStatus, Integer>("type") {
                    @Override
                    public Integer getFieldValue(DeviceSwitchStatus model) {
                        return model.realmGet$type();
                    }

                    @Override
                    public void setFieldValue(DeviceSwitchStatus model, Integer value) {
                        model.realmSet$type(value);
                    }
                };
                fields.put(type.getFieldName(), type);

                // The same boxing rule applies: enable is a primitive boolean on the model, so a
                // null Boolean cannot be set and reads are never null.
                ModelField<DeviceSwitchStatus, Boolean> enable = new ModelField<DeviceSwitchStatus, Boolean>("enable") {
                    @Override
                    public Boolean getFieldValue(DeviceSwitchStatus model) {
                        return model.realmGet$enable();
                    }

                    @Override
                    public void setFieldValue(DeviceSwitchStatus model, Boolean value) {
                        model.realmSet$enable(value);
                    }
                };
                fields.put(enable.getFieldName(), enable);
            }

            // All three values are a String or primitives, so the result shares nothing mutable
            // with the source and can be changed without affecting it.
            @Override
            public DeviceSwitchStatus copy(DeviceSwitchStatus model) {
                DeviceSwitchStatus value = new DeviceSwitchStatus();
                value.realmSet$deviceSerial(model.realmGet$deviceSerial());
                value.realmSet$type(model.realmGet$type());
                value.realmSet$enable(model.realmGet$enable());
                return value;
            }
        };
    }
}
