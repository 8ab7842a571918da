/*
 * Describes a persisted record keyed by a device serial string to a generic data-access layer. The
 * constructor passes the model class and a database session to the RealmDao base. newModelHolder
 * builds a holder that maps each property name to a getter/setter pair. Ten properties are
 * registered, with deviceSerial first and marked as the key, followed by address, port and mode
 * values. The holder's copy method builds a new instance with new and sets the same ten values on
 * it. Every read and write goes through the model's realmGet$ and realmSet$ accessors rather than
 * its fields.
 */
package com.videogo.pre.model.device.filter;

import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.RealmDao;
import com.oblatix.ezdatasource.db.model.ModelField;
import com.oblatix.ezdatasource.db.model.ModelHolder;

public class DeviceConnectionInfo1Dao extends RealmDao<DeviceConnectionInfo1, String> {

    /**
     * The session goes straight to the base class together with the model class; this DAO declares
     * no fields of its own.
     */
    public DeviceConnectionInfo1Dao(DbSession dbSession) {
        super(DeviceConnectionInfo1.class, dbSession);
    }

    /**
     * Each call returns a new anonymous holder, and nothing here caches it between calls. Its
     * instance-initializer block fills the inherited fields map and sets keyField before the
     * holder reaches the caller.
     */
    @Override
    public ModelHolder<DeviceConnectionInfo1, String> newModelHolder() {
        return new ModelHolder<DeviceConnectionInfo1, String>() {

            {
                // The string given to the constructor is what getFieldName() returns and is used
                // as the map key, so renaming it changes the name under which this pair is
                // registered.
                ModelField<DeviceConnectionInfo1, String> deviceSerial = new ModelField<DeviceConnectionInfo1, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceConnectionInfo1 data) {
                        return data.realmGet$deviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo1 data, String value) {
                        data.realmSet$deviceSerial(value);
                    }
                };
                fields.put(deviceSerial.getFieldName(), deviceSerial);
                // The key field's value type, String, is the same as the DAO's second type
                // parameter, which makes the serial the record identity for this holder.
                keyField = deviceSerial;

                // Address values go in and out unchanged by this code; no trimming, parsing or
                // validation happens at this layer.
                ModelField<DeviceConnectionInfo1, String> localIp = new ModelField<DeviceConnectionInfo1, String>("localIp") {
                    @Override
                    public String getFieldValue(DeviceConnectionInfo1 data) {
                        return data.realmGet$localIp();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo1 data, String value) {
                        data.realmSet$localIp(value);
                    }
                };
                fields.put(localIp.getFieldName(), localIp);

                ModelField<DeviceConnectionInfo1, String> natIp = new ModelField<DeviceConnectionInfo1, String>("natIp") {
                    @Override
                    public String getFieldValue(DeviceConnectionInfo1 data) {
                        return data.realmGet$natIp();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo1 data, String value) {
                        data.realmSet$natIp(value);
                    }
                };
                fields.put(natIp.getFieldName(), natIp);

                // Numeric properties use Integer as the type argument because Java generics cannot
                // take a primitive such as int.
                ModelField<DeviceConnectionInfo1, Integer> localCmdPort = new ModelField<DeviceConnectionInfo1, Integer>("localCmdPort") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo1 data) {
                        return data.realmGet$localCmdPort();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo1 data, Integer value) {
                        // Whether a null Integer is accepted depends on the parameter type of
                        // realmSet$localCmdPort. If it takes int, unboxing null throws
                        // NullPointerException before the model is touched.
                        data.realmSet$localCmdPort(value);
                    }
                };
                fields.put(localCmdPort.getFieldName(), localCmdPort);

                ModelField<DeviceConnectionInfo1, Integer> natCmdPort = new ModelField<DeviceConnectionInfo1, Integer>("natCmdPort") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo1 data) {
                        return data.realmGet$natCmdPort();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo1 data, Integer value) {
                        data.realmSet$natCmdPort(value);
                    }
                };
                fields.put(natCmdPort.getFieldName(), natCmdPort);

                ModelField<DeviceConnectionInfo1, Integer> localStreamPort = new ModelField<DeviceConnectionInfo1, Integer>("localStreamPort") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo1 data) {
                        return data.realmGet$localStreamPort();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo1 data, Integer value) {
                        data.realmSet$localStreamPort(value);
                    }
                };
                fields.put(localStreamPort.getFieldName(), localStreamPort);

                ModelField<DeviceConnectionInfo1, Integer> natStreamPort = new ModelField<DeviceConnectionInfo1, Integer>("natStreamPort") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo1 data) {
                        return data.realmGet$natStreamPort();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo1 data, Integer value) {
                        data.realmSet$natStreamPort(value);
                    }
                };
                fields.put(natStreamPort.getFieldName(), natStreamPort);

                ModelField<DeviceConnectionInfo1, Integer> natType = new ModelField<DeviceConnectionInfo1, Integer>("natType") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo1 data) {
                        return data.realmGet$natType();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo1 data, Integer value) {
                        data.realmSet$natType(value);
                    }
                };
                fields.put(natType.getFieldName(), natType);

                ModelField<DeviceConnectionInfo1, String> wanIp = new ModelField<DeviceConnectionInfo1, String>("wanIp") {
                    @Override
                    public String getFieldValue(DeviceConnectionInfo1 data) {
                        return data.realmGet$wanIp();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo1 data, String value) {
                        data.realmSet$wanIp(value);
                    }
                };
                fields.put(wanIp.getFieldName(), wanIp);

                // isUpnp is held as an Integer like the ports; no conversion to boolean happens in
                // this holder.
                ModelField<DeviceConnectionInfo1, Integer> isUpnp = new ModelField<DeviceConnectionInfo1, Integer>("isUpnp") {
                    @Override
                    public Integer getFieldValue(DeviceConnectionInfo1 data) {
                        return data.realmGet$isUpnp();
                    }

                    @Override
                    public void setFieldValue(DeviceConnectionInfo1 data, Integer value) {
                        data.realmSet$isUpnp(value);
                    }
                };
                fields.put(isUpnp.getFieldName(), isUpnp);
            }

            // Creates the target with the no-argument constructor and copies each property through
            // the accessors. Numbers are copied by value, and strings are shared, which cannot
            // leak changes because strings are immutable.
            @Override
            public DeviceConnectionInfo1 copy(DeviceConnectionInfo1 source) {
                DeviceConnectionInfo1 target = new DeviceConnectionInfo1();
                target.realmSet$deviceSerial(source.realmGet$deviceSerial());
                target.realmSet$localIp(source.realmGet$localIp());
                target.realmSet$natIp(source.realmGet$natIp());
                target.realmSet$localCmdPort(source.realmGet$localCmdPort());
                target.realmSet$natCmdPort(source.realmGet$natCmdPort());
                target.realmSet$localStreamPort(source.realmGet$localStreamPort());
                target.realmSet$natStreamPort(source.realmGet$natStreamPort());
                target.realmSet$natType(source.realmGet$natType());
                target.realmSet$wanIp(source.realmGet$wanIp());
                // A property added to the model but not set here would keep the new object's
                // default value in every copy.
                target.realmSet$isUpnp(source.realmGet$isUpnp());

                // The returned object shares no mutable state with source, so later changes to
                // either leave the other as it was.
                return target;
            }
        };
    }
}
