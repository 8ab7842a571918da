package unnamed;

import com.oblatix.ezdatasource.db.AppDbComponent;
import com.oblatix.ezdatasource.db.DbManager;
import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.Dao;
import com.oblatix.ezdatasource.db.Query;
import com.oblatix.ezdatasource.db.RealmDbManager;
import com.oblatix.ezdatasource.db.RealmSession;
import com.videogo.device.DeviceInfoEx;
import com.videogo.pre.model.device.filter.DeviceConnectionInfo1;

/**
 * The devices reached on the local network: saving one stores where it answered (its local address
 * and command port) in the app's database.
 */
public class LocalDeviceManager {
    private static final LocalDeviceManager INSTANCE = new LocalDeviceManager();

    public static LocalDeviceManager getInstance() {
        return INSTANCE;
    }

    public void saveDevice(DeviceInfoEx device) {
        DbSession session = new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent());
        try {
            Dao<DeviceConnectionInfo1> dao = session.dao(DeviceConnectionInfo1.class);
            DeviceConnectionInfo1 connection = dao.selectOne(new Query().equalTo("deviceSerial", device.getDeviceSerial()));
            if (connection == null) {
                connection = new DeviceConnectionInfo1();
                connection.realmSet$deviceSerial(device.getDeviceSerial());
            }
            connection.realmSet$localIp(device.getLocalIp());
            connection.realmSet$localCmdPort(device.getLocalPort());
            dao.insertOrUpdate(connection);
        } finally {
            session.release();
        }
    }
}
