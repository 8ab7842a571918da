package unnamed;

import com.hikvision.cas.CASClient;
import com.videogo.exception.CASClientSDKException;
import com.videogo.exception.InnerException;

/**
 * Arms and disarms devices through the CAS client, which carries the command to the device.
 */
public class AlarmOutputManager {
    private static final AlarmOutputManager INSTANCE = new AlarmOutputManager();

    public static AlarmOutputManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the device's defence: state 1 arms, 0 disarms; {@code single} is 1 for a device with one
     * camera, {@code mode} the defence area ("Global" for the whole device).
     */
    public void setDeviceDefence(String deviceSerial, int single, String mode, int state)
            throws CASClientSDKException, InnerException {
        CASClient client = CASClient.getInstance();
        // A false return means the command did not go through; the reason comes from getLastError.
        if (!client.setDeviceDefence(deviceSerial, single, mode, state)) {
            // The SDK error is offset by CAS_BASE: a last error of 5 becomes CAS_BASE + 5.
            throw new CASClientSDKException(CASClientSDKException.CAS_BASE + client.getLastError());
        }
    }
}
