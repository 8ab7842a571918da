package unnamed;

import com.videogo.restful.bean.req.StatusSwitch;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.devicemgr.SwitchStatusReq;
import com.videogo.restful.model.devicemgr.SwitchStatusResp;

import org.apache.http.NameValuePair;
import org.json.JSONException;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets a device's switches on the server, through the legacy form request {@link SwitchStatusReq}
 * and its reply {@link SwitchStatusResp}.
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
        FormBody.Builder form = new FormBody.Builder();
        for (NameValuePair pair : new SwitchStatusReq().buidParams(info)) {
            form.add(pair.getName(), String.valueOf(pair.getValue()));
        }
        Request request = new Request.Builder().url(ServerConfig.getBaseUrl(true, true) + "api/device/switchStatus/set")
                .post(form.build()).build();
        try (Response response = HttpClientPool.get(0).client.newCall(request).execute()) {
            new SwitchStatusResp().parseResponse(response.body().string());
        } catch (IOException e) {
            throw new VideoGoNetSDKException(e.toString(), VideoGoNetSDKException.CONNECT_ERROR);
        } catch (JSONException e) {
            throw new VideoGoNetSDKException(e.toString(), VideoGoNetSDKException.SERVER_ERROR);
        }
    }
}
