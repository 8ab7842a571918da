package unnamed;

import com.videogo.restful.bean.req.StatusSwitch;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.devicemgr.SwitchStatusReq;
import com.videogo.restful.model.devicemgr.SwitchStatusResp;

/**
 * Sets a device's switches on the server, through the legacy form request {@link SwitchStatusReq}
 * and its reply {@link SwitchStatusResp} ({@link LegacyApi}).
 */
public class DeviceSwitchApi {
    private static final DeviceSwitchApi INSTANCE = new DeviceSwitchApi();

    public static DeviceSwitchApi getInstance() {
        return INSTANCE;
    }

    /** Turns switch {@code type} of the channel on (1) or off (0); throws the server's failure. */
    public static void setSwitchStatus(String deviceSerial, int enable, int type, int channelNo) throws VideoGoNetSDKException {
        StatusSwitch info = new StatusSwitch();
        info.setDeviceSerial(deviceSerial);
        info.setEnable(enable);
        info.setType(type);
        info.setChannel(channelNo);
        // The reply parser turns a server failure into the thrown exception. Nothing is returned
        // on success.
        LegacyApi.post("api/device/switchStatus/set", new SwitchStatusReq().buildParams(info), new SwitchStatusResp()::parseResponse);
    }
}
