/*
 * Gives the RealmDao base a named-accessor description of EZStreamDeviceInfo: three byte-array
 * fields and an int encryptType, each read and written through the model's realmGet$/realmSet$
 * methods. Unlike the device and switch-status holders, the key type is Void and the initializer
 * never assigns keyField, so no field is marked as the key. copy builds a new instance from the
 * same four values.
 */
package com.videogo.pre.model.device;

import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.RealmDao;
import com.oblatix.ezdatasource.db.model.ModelField;
import com.oblatix.ezdatasource.db.model.ModelHolder;

public class EZStreamDeviceInfoDao extends RealmDao<EZStreamDeviceInfo, Void> {

    /**
     * Hands the model class and the session to the base; nothing else is stored here.
     */
    public EZStreamDeviceInfoDao(DbSession session) {
        super(EZStreamDeviceInfo.class, session);
    }

    @Override
    public ModelHolder<EZStreamDeviceInfo, Void> newModelHolder() {
        return new ModelHolder<EZStreamDeviceInfo, Void>() {
            {
                // byte[] values pass through by reference in both directions, so getFieldValue
                // exposes the model's own array and setFieldValue stores the caller's array.
                ModelField<EZStreamDeviceInfo, byte[]> deviceSerial = new ModelField<EZStreamDeviceInfo, byte[]>("deviceSerial") {
                    @Override
                    public byte[] getFieldValue(EZStreamDeviceInfo model) {
                        return model.realmGet$deviceSerial();
                    }

                    @Override
                    public void setFieldValue(EZStreamDeviceInfo model, byte[] value) {
                        model.realmSet$deviceSerial(value);
                    }
                };
                fields.put(deviceSerial.getFieldName(), deviceSerial);

                ModelField<EZStreamDeviceInfo, byte[]> operationCode = new ModelField<EZStreamDeviceInfo, byte[]>("operationCode") {
                    @Override
                    public byte[] getFieldValue(EZStreamDeviceInfo model) {
                        return model.realmGet$operationCode();
                    }

                    @Override
                    public void setFieldValue(EZStreamDeviceInfo model, byte[] value) {
                        model.realmSet$operationCode(value);
                    }
                };
                fields.put(operationCode.getFieldName(), operationCode);

                ModelField<EZStreamDeviceInfo, byte[]> key = new ModelField<EZStreamDeviceInfo, byte[]>("key") {
                    @Override
                    public byte[] getFieldValue(EZStreamDeviceInfo model) {
                        return model.realmGet$key();
                    }

                    @Override
                    public void setFieldValue(EZStreamDeviceInfo model, byte[] value) {
                        model.realmSet$key(value);
                    }
                };
                fields.put(key.getFieldName(), key);

                // encryptType is a primitive int on the model, so setting null here throws
                // NullPointerException during unboxing.
                ModelField<EZStreamDeviceInfo, Integer> encryptType = new ModelField<EZStreamDeviceInfo, Integer>("encryptType") {
                    @Override
                    public Integer getFieldValue(EZStreamDeviceInfo model) {
                        return model.realmGet$encryptType();
                    }

                    @Override
                    public void setFieldValue(EZStreamDeviceInfo model, Integer value) {
                        model.realmSet$encryptType(value);
                    }
                };
                fields.put(encryptType.getFieldName(), encryptType);
            }

            // The new instance's three arrays are the same objects as the source's, so changing a
            // byte through either one shows in both; only encryptType is truly duplicated.
            @Override
            public EZStreamDeviceInfo copy(EZStreamDeviceInfo model) {
                EZStreamDeviceInfo value = new EZStreamDeviceInfo();
                value.realmSet$deviceSerial(model.realmGet$deviceSerial());
                value.realmSet$operationCode(model.realmGet$operationCode());
                value.realmSet$key(model.realmGet$key());
                value.realmSet$encryptType(model.realmGet$encryptType());
                return value;
            }
        };
    }
}
