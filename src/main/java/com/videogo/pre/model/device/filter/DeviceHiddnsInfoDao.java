/*
 * Describes DeviceHiddnsInfo to the generic data-access layer. The constructor hands the model
 * class and a database session to RealmDao. newModelHolder builds a holder that maps each property
 * name to a getter/setter pair and supplies a copy routine. The nine registered names match the
 * nine fields declared on DeviceHiddnsInfo, and deviceSerial, the model's @PrimaryKey, is the key
 * field.
 */
package com.videogo.pre.model.device.filter;

import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.RealmDao;
import com.oblatix.ezdatasource.db.model.ModelField;
import com.oblatix.ezdatasource.db.model.ModelHolder;

public class DeviceHiddnsInfoDao extends RealmDao<DeviceHiddnsInfo, String> {

    /**
     * The DAO adds no fields; the session goes straight to the base class.
     */
    public DeviceHiddnsInfoDao(DbSession dbSession) {
        super(DeviceHiddnsInfo.class, dbSession);
    }

    /**
     * Each call builds a new anonymous holder. Its instance-initializer block runs once per holder
     * and fills the inherited fields map and keyField before the holder is returned.
     */
    @Override
    public ModelHolder<DeviceHiddnsInfo, String> newModelHolder() {
        return new ModelHolder<DeviceHiddnsInfo, String>() {

            {
                // The constructor string is what getFieldName() returns and is also the map key.
                // It is spelled exactly like the model's property.
                ModelField<DeviceHiddnsInfo, String> deviceSerial = new ModelField<DeviceHiddnsInfo, String>("deviceSerial") {
                    @Override
                    public String getFieldValue(DeviceHiddnsInfo data) {
                        return data.realmGet$deviceSerial();
                    }

                    @Override
                    public void setFieldValue(DeviceHiddnsInfo data, String value) {
                        data.realmSet$deviceSerial(value);
                    }
                };
                fields.put(deviceSerial.getFieldName(), deviceSerial);
                // Setting keyField to the serial lines up with @PrimaryKey on the model, so the
                // holder and the model use the same identity for a record.
                keyField = deviceSerial;

                ModelField<DeviceHiddnsInfo, String> domain = new ModelField<DeviceHiddnsInfo, String>("domain") {
                    @Override
                    public String getFieldValue(DeviceHiddnsInfo data) {
                        return data.realmGet$domain();
                    }

                    @Override
                    public void setFieldValue(DeviceHiddnsInfo data, String value) {
                        data.realmSet$domain(value);
                    }
                };
                fields.put(domain.getFieldName(), domain);

                // Integer is the type argument because generics cannot take int. getFieldValue
                // boxes the model's int, so it never returns null.
                ModelField<DeviceHiddnsInfo, Integer> upnpMappingMode = new ModelField<DeviceHiddnsInfo, Integer>("upnpMappingMode") {
                    @Override
                    public Integer getFieldValue(DeviceHiddnsInfo data) {
                        return data.realmGet$upnpMappingMode();
                    }

                    @Override
                    public void setFieldValue(DeviceHiddnsInfo data, Integer value) {
                        // realmSet$upnpMappingMode takes an int, so passing null here throws
                        // NullPointerException while the Integer is unboxed, and the model is left
                        // unchanged. The same holds for every Integer setter in this holder.
                        data.realmSet$upnpMappingMode(value);
                    }
                };
                fields.put(upnpMappingMode.getFieldName(), upnpMappingMode);

                ModelField<DeviceHiddnsInfo, Integer> hiddnsHttpPort = new ModelField<DeviceHiddnsInfo, Integer>("hiddnsHttpPort") {
                    @Override
                    public Integer getFieldValue(DeviceHiddnsInfo data) {
                        return data.realmGet$hiddnsHttpPort();
                    }

                    @Override
                    public void setFieldValue(DeviceHiddnsInfo data, Integer value) {
                        data.realmSet$hiddnsHttpPort(value);
                    }
                };
                fields.put(hiddnsHttpPort.getFieldName(), hiddnsHttpPort);

                ModelField<DeviceHiddnsInfo, Integer> localHiddnsHttpPort = new ModelField<DeviceHiddnsInfo, Integer>("localHiddnsHttpPort") {
                    @Override
                    public Integer getFieldValue(DeviceHiddnsInfo data) {
                        return data.realmGet$localHiddnsHttpPort();
                    }

                    @Override
                    public void setFieldValue(DeviceHiddnsInfo data, Integer value) {
                        data.realmSet$localHiddnsHttpPort(value);
                    }
                };
                fields.put(localHiddnsHttpPort.getFieldName(), localHiddnsHttpPort);

                ModelField<DeviceHiddnsInfo, Integer> mappingHiddnsHttpPort = new ModelField<DeviceHiddnsInfo, Integer>("mappingHiddnsHttpPort") {
                    @Override
                    public Integer getFieldValue(DeviceHiddnsInfo data) {
                        return data.realmGet$mappingHiddnsHttpPort();
                    }

                    @Override
                    public void setFieldValue(DeviceHiddnsInfo data, Integer value) {
                        data.realmSet$mappingHiddnsHttpPort(value);
                    }
                };
                fields.put(mappingHiddnsHttpPort.getFieldName(), mappingHiddnsHttpPort);

                // The command-port entries repeat the shape of the HTTP-port entries. Both ports
                // that getCurrentModeCmdPort chooses between, hiddnsCmdPort and
                // mappingHiddnsCmdPort, are registered here.
                ModelField<DeviceHiddnsInfo, Integer> hiddnsCmdPort = new ModelField<DeviceHiddnsInfo, Integer>("hiddnsCmdPort") {
                    @Override
                    public Integer getFieldValue(DeviceHiddnsInfo data) {
                        return data.realmGet$hiddnsCmdPort();
                    }

                    @Override
                    public void setFieldValue(DeviceHiddnsInfo data, Integer value) {
                        data.realmSet$hiddnsCmdPort(value);
                    }
                };
                fields.put(hiddnsCmdPort.getFieldName(), hiddnsCmdPort);

                ModelField<DeviceHiddnsInfo, Integer> localHiddnsCmdPort = new ModelField<DeviceHiddnsInfo, Integer>("localHiddnsCmdPort") {
                    @Override
                    public Integer getFieldValue(DeviceHiddnsInfo data) {
                        return data.realmGet$localHiddnsCmdPort();
                    }

                    @Override
                    public void setFieldValue(DeviceHiddnsInfo data, Integer value) {
                        data.realmSet$localHiddnsCmdPort(value);
                    }
                };
                fields.put(localHiddnsCmdPort.getFieldName(), localHiddnsCmdPort);

                ModelField<DeviceHiddnsInfo, Integer> mappingHiddnsCmdPort = new ModelField<DeviceHiddnsInfo, Integer>("mappingHiddnsCmdPort") {
                    @Override
                    public Integer getFieldValue(DeviceHiddnsInfo data) {
                        return data.realmGet$mappingHiddnsCmdPort();
                    }

                    @Override
                    public void setFieldValue(DeviceHiddnsInfo data, Integer value) {
                        data.realmSet$mappingHiddnsCmdPort(value);
                    }
                };
                fields.put(mappingHiddnsCmdPort.getFieldName(), mappingHiddnsCmdPort);
            }

            // Makes a new unmanaged DeviceHiddnsInfo and copies all nine properties through the
            // accessors, so a managed source is read through its proxy overrides. Ints are copied
            // by value, and strings are shared because they are immutable.
            @Override
            public DeviceHiddnsInfo copy(DeviceHiddnsInfo source) {
                DeviceHiddnsInfo target = new DeviceHiddnsInfo();
                target.realmSet$deviceSerial(source.realmGet$deviceSerial());
                target.realmSet$domain(source.realmGet$domain());
                // Copy order does not matter, because each setter on the plain class writes only
                // its own field.
                target.realmSet$upnpMappingMode(source.realmGet$upnpMappingMode());
                target.realmSet$hiddnsHttpPort(source.realmGet$hiddnsHttpPort());
                target.realmSet$localHiddnsHttpPort(source.realmGet$localHiddnsHttpPort());
                target.realmSet$mappingHiddnsHttpPort(source.realmGet$mappingHiddnsHttpPort());
                target.realmSet$hiddnsCmdPort(source.realmGet$hiddnsCmdPort());
                target.realmSet$localHiddnsCmdPort(source.realmGet$localHiddnsCmdPort());
                target.realmSet$mappingHiddnsCmdPort(source.realmGet$mappingHiddnsCmdPort());

                // The result is independent of source. A property added to the model but not
                // listed above would come out as 0 or null in the copy.
                return target;
            }
        };
    }
}
