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
import com.videogo.restful.bean.req.GetDevStatus;
import com.videogo.restful.bean.resp.DevStatus;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.devicemgr.GetDevStatusReq;
import com.videogo.restful.model.devicemgr.GetDevStatusResp;

import org.greenrobot.eventbus.EventBus;

/**
 * The devices reached on the local network: saving one stores where it answered (its local address
 * and command port) in the app's database, then asks the server where the device's upgrade is
 * ({@link GetDevStatusReq}) and posts it as a {@link DeviceUpgradeEvent}.
 */
public class LocalDeviceManager {
    /**
     * Created eagerly with the class; every caller shares it.
     */
    private static final LocalDeviceManager INSTANCE = new LocalDeviceManager();

    public static LocalDeviceManager getInstance() {
        return INSTANCE;
    }

    /** Throws the server's failure to tell the upgrade status. */
    public void saveDevice(DeviceInfoEx device) throws VideoGoNetSDKException {
        // A new session for each save, released in finally even when the query or write throws.
        DbSession session = new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent());
        try {
            Dao<DeviceConnectionInfo1> dao = session.dao(DeviceConnectionInfo1.class);
            // Matching by serial means a device saved again updates its row instead of adding a
            // second one.
            DeviceConnectionInfo1 connection = dao.selectOne(new Query().equalTo("deviceSerial", device.getDeviceSerial()));
            if (connection == null) {
                connection = new DeviceConnectionInfo1();
                // The serial is set only on a new row; a found row already has it.
                connection.realmSet$deviceSerial(device.getDeviceSerial());
            }
            connection.realmSet$localIp(device.getLocalIp());
            connection.realmSet$localCmdPort(device.getLocalPort());
            dao.insertOrUpdate(connection);
        } finally {
            session.release();
        }
        // The server is asked only after the session is released, so the database is not held
        // during the round trip. If the call fails, the address stays saved and no event is
        // posted.
        GetDevStatus info = new GetDevStatus();
        info.setDeviceSerial(device.getDeviceSerial());
        // A blocking network call, so saveDevice must not run on the main thread.
        DevStatus status = (DevStatus) LegacyApi.post("api/device/status/query", new GetDevStatusReq().buildParams(info),
                new GetDevStatusResp()::parseResponse);
        EventBus.getDefault().post(new DeviceUpgradeEvent(device.getDeviceSerial(), status.getUpgradeStatus()));
    }
}
