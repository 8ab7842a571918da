/*
 * Keeps devices in a concurrent map keyed by serial. On a miss, the device is loaded from the
 * Realm database in one session: its cameras, local connection and hiddns records are gathered
 * into a DeviceInfoEx. That object is stored, so later calls for the same serial return the same
 * instance. A serial with no stored device is not cached, so each later lookup reads the database
 * again.
 */
package unnamed;

import com.oblatix.ezdatasource.db.AppDbComponent;
import com.oblatix.ezdatasource.db.DbManager;
import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.Query;
import com.oblatix.ezdatasource.db.RealmDbManager;
import com.oblatix.ezdatasource.db.RealmSession;
import com.videogo.camera.CameraInfoEx;
import com.videogo.device.DeviceInfoEx;
import com.videogo.pre.model.camera.CameraInfo;
import com.videogo.pre.model.device.DeviceInfo;
import com.videogo.pre.model.device.DeviceSwitchStatus;
import com.videogo.pre.model.device.filter.DeviceConnectionInfo1;
import com.videogo.pre.model.device.filter.DeviceHiddnsInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account's devices: each is read from the app's database the first time it is asked for, and the
 * screens then share that one object.
 */
public class DeviceManager {
    /** The switch type of a camera's infrared light. */
    private static final int INFRARED_LIGHT_SWITCH = 10;
    private static final DeviceManager INSTANCE = new DeviceManager();
    /**
     * ConcurrentHashMap throws on a null key, so getDeviceInfoExById must return before using it
     * with a null serial.
     */
    private final Map<String, DeviceInfoEx> devices = new ConcurrentHashMap<>();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    /** The device of that serial (the app's device id), or null when none is stored. */
    public DeviceInfoEx getDeviceInfoExById(String deviceSerial) {
        if (deviceSerial == null) {
            return null;
        }
        DeviceInfoEx device = devices.get(deviceSerial);
        if (device == null) {
            device = load(deviceSerial);
            // A null result is not stored, so a missing device is queried again on every call.
            if (device != null) {
                devices.put(deviceSerial, device);
            }
        }
        return device;
    }

    private static DeviceInfoEx load(String serial) {
        // A fresh session per load; the finally block releases it on every path, including the
        // early null return and a throwing query.
        DbSession session = new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent());
        try {
            DeviceInfo info = session.dao(DeviceInfo.class).selectOne(new Query().equalTo("deviceSerial", serial));
            if (info == null) {
                return null;
            }
            // Only one switch record is read per device, so every camera of the device gets the
            // same infrared status.
            DeviceSwitchStatus switchStatus = session.dao(DeviceSwitchStatus.class).selectOne(new Query().equalTo("deviceSerial", serial));
            List<CameraInfoEx> cameras = new ArrayList<>();
            for (CameraInfo camera : session.dao(CameraInfo.class).select(new Query().equalTo("deviceSerial", serial))) {
                CameraInfoEx.StatusInfo status = null;
                // Example: a record of type 10 with enable true gives each camera a StatusInfo
                // with infrared light status 1. Any other type, or no record at all, leaves status
                // null.
                if (switchStatus != null && switchStatus.getType() == INFRARED_LIGHT_SWITCH) {
                    status = new CameraInfoEx.StatusInfo();
                    status.setInfraredLightStatus(switchStatus.isEnable() ? 1 : 0);
                }
                // The boolean passed for each camera is true only when the device's status equals
                // 1.
                cameras.add(new CameraInfoEx(camera, info.realmGet$status() == 1, status));
            }
            DeviceConnectionInfo1 connection = session.dao(DeviceConnectionInfo1.class).selectOne(new Query().equalTo("deviceSerial", serial));
            DeviceHiddnsInfo hiddns = session.dao(DeviceHiddnsInfo.class).selectOne(new Query().equalTo("deviceSerial", serial));
            // Without a connection record the local IP is null and the command port is 0; hiddns
            // may also be null.
            return new DeviceInfoEx(info, cameras, connection != null ? connection.realmGet$localIp() : null,
                    connection != null ? connection.realmGet$localCmdPort() : 0, hiddns);
        } finally {
            session.release();
        }
    }
}
