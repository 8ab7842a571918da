package unnamed;

import com.videogo.pre.http.bean.device.entrace.AcsWorkStatusRes;
import com.videogo.pre.http.bean.device.entrace.EntraceDoorParamSet;
import com.videogo.pre.http.core.RetrofitFactory;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Asks the server for an entrance device's door: its parameters and its work status (the device's
 * ISAPI answers, passed on by the cloud).
 */
public final class EntranceRequestApi {
    /**
     * These use the default Retrofit, unlike AxiomRemoteApi's domain one.
     */
    interface Api {
        @GET("api/device/isapi/doorParam")
        OblatixCall<EntraceDoorParamSet> doorParam(@Query("deviceSerial") String deviceSerial);

        @GET("api/device/isapi/acsWorkStatus")
        OblatixCall<AcsWorkStatusRes> acsWorkStatus(@Query("deviceSerial") String deviceSerial);
    }

    /**
     * Never instantiated; only the static entry points are used.
     */
    private EntranceRequestApi() {
    }

    /**
     * A new proxy is built per request. OblatixCall return types need a matching call adapter on
     * that Retrofit.
     */
    private static Api api() {
        return RetrofitFactory.getDefaultRetrofit().create(Api.class);
    }

    public static OblatixCall<EntraceDoorParamSet> getDoorParamSet(String deviceSerial) {
        return api().doorParam(deviceSerial);
    }

    public static OblatixCall<AcsWorkStatusRes> getAcsWorkStatus(String deviceSerial) {
        return api().acsWorkStatus(deviceSerial);
    }
}
