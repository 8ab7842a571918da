/*
 * Finds cameras by combining two sources: the live DeviceInfoEx objects held by DeviceManager, and
 * the CameraInfo rows stored in Realm. A lookup by id uses the stored row only to get its serial
 * and channel, then returns the live CameraInfoEx, so it gives null when the device isn't loaded
 * in DeviceManager. Each Realm use opens its own RealmSession and releases it in a finally block.
 * A rename updates the server first, then the stored row, then the object passed in.
 */
package unnamed;

import com.oblatix.ezdatasource.db.AppDbComponent;
import com.oblatix.ezdatasource.db.Dao;
import com.oblatix.ezdatasource.db.DbManager;
import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.Query;
import com.oblatix.ezdatasource.db.RealmDbManager;
import com.oblatix.ezdatasource.db.RealmSession;
import com.videogo.camera.CameraInfoEx;
import com.videogo.device.DeviceInfoEx;
import com.videogo.pre.model.camera.CameraInfo;
import com.videogo.restful.bean.req.UpdateCameraName;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.cameramgr.UpdateCameraNameReq;
import com.videogo.restful.model.cameramgr.UpdateCameraNameResp;

/**
 * The cameras of the account's devices, found through {@link DeviceManager}.
 */
public class CameraManager {
    /**
     * One shared instance, handed out by getInstance.
     */
    private static final CameraManager INSTANCE = new CameraManager();

    public static CameraManager getInstance() {
        return INSTANCE;
    }

    /** The camera on that channel of the device, or null. */
    public CameraInfoEx getCameraInfo(String deviceSerial, int channelNo) {
        DeviceInfoEx device = DeviceManager.getInstance().getDeviceInfoExById(deviceSerial);
        if (device != null) {
            // When two cameras share a channel number, the first in the device's list wins.
            for (CameraInfoEx camera : device.getCameraList()) {
                if (camera.getChannelNo() == channelNo) {
                    return camera;
                }
            }
        }
        return null;
    }

    /** The camera of that id, or null. */
    public CameraInfoEx getCameraInfo(String cameraId) {
        // The session is released in the finally block even when the query throws.
        DbSession session = new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent());
        try {
            CameraInfo camera = session.dao(CameraInfo.class).selectOne(new Query().equalTo("cameraId", cameraId));
            // Null when no row has that id, or when the row's device and channel match no live
            // camera.
            return camera == null ? null : getCameraInfo(camera.getDeviceSerial(), camera.getChannelNo());
        } finally {
            session.release();
        }
    }

    /** The first camera of the device, or null. */
    public CameraInfoEx getCameraBySerial(String deviceSerial) {
        DeviceInfoEx device = DeviceManager.getInstance().getDeviceInfoExById(deviceSerial);
        // A device with no cameras gives null, just like an unknown serial.
        return device == null || device.getCameraList().isEmpty() ? null : device.getCameraList().get(0);
    }

    /**
     * Renames the camera on the server ({@link UpdateCameraNameReq} by the {@link LegacyApi}), then in
     * the stored {@link CameraInfo} and here; throws the server's failure.
     */
    public void updateCameraName(CameraInfoEx camera, String name) throws VideoGoNetSDKException {
        UpdateCameraName info = new UpdateCameraName();
        info.setCameraID(camera.getCameraId());
        info.setName(name);
        // If this call throws, the method stops here, so neither the stored row nor the camera
        // object changes.
        LegacyApi.post("api/camera/name/update", new UpdateCameraNameReq().buildParams(info), new UpdateCameraNameResp()::parse);
        DbSession session = new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent());
        try {
            Dao<CameraInfo> dao = session.dao(CameraInfo.class);
            CameraInfo stored = dao.selectOne(new Query().equalTo("cameraId", camera.getCameraId()));
            // With no stored row, only the camera object below gets the new name.
            if (stored != null) {
                stored.setCameraName(name);
                dao.insertOrUpdate(stored);
            }
        } finally {
            session.release();
        }
        // Renamed in memory last, after the server and the store have both been updated.
        camera.setCameraName(name);
    }
}
