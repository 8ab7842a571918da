package unnamed;

import com.videogo.camera.CameraInfoEx;
import com.videogo.device.DeviceInfoEx;

/**
 * The cameras of the account's devices, found through {@link DeviceManager}.
 */
public class CameraManager {
    private static final CameraManager INSTANCE = new CameraManager();

    public static CameraManager getInstance() {
        return INSTANCE;
    }

    /** The camera on that channel of the device, or null. */
    public CameraInfoEx getCameraInfo(String deviceSerial, int channelNo) {
        DeviceInfoEx device = DeviceManager.getInstance().getDeviceInfoExById(deviceSerial);
        if (device != null) {
            for (CameraInfoEx camera : device.getCameraList()) {
                if (camera.getChannelNo() == channelNo) {
                    return camera;
                }
            }
        }
        return null;
    }

    /** The first camera of the device, or null. */
    public CameraInfoEx getCameraBySerial(String deviceSerial) {
        DeviceInfoEx device = DeviceManager.getInstance().getDeviceInfoExById(deviceSerial);
        return device == null || device.getCameraList().isEmpty() ? null : device.getCameraList().get(0);
    }
}
