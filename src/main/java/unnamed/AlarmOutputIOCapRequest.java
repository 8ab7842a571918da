/*
 * Builds Retrofit calls that read a device's ISAPI IO capability and output ports and write the
 * ports back, each keyed by the device serial as a query parameter. Each public method creates the
 * API from the default Retrofit and returns the call without running it here, so the caller
 * decides when and how to run it.
 */
package unnamed;

import com.videogo.pre.http.bean.device.alarm.AlarmIOOutputPortList;
import com.videogo.pre.http.bean.device.alarm.AlarmOutputIOCap;
import com.videogo.pre.http.bean.isapi.ResponseStatus;
import com.videogo.pre.http.core.RetrofitFactory;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Asks the server for a device's alarm outputs (its ISAPI IO capability and its output ports) and
 * saves the ports.
 */
public final class AlarmOutputIOCapRequest {
    interface Api {
        @GET("api/device/isapi/IOCap")
        OblatixCall<AlarmOutputIOCap> ioCap(@Query("deviceSerial") String deviceSerial);

        @GET("api/device/isapi/IOOutputPorts")
        OblatixCall<AlarmIOOutputPortList> outputPorts(@Query("deviceSerial") String deviceSerial);

        /**
         * The whole port list object is serialized as the PUT body; ports left out of it are not
         * sent.
         */
        @PUT("api/device/isapi/IOOutputPorts")
        OblatixCall<ResponseStatus> setOutputPorts(@Query("deviceSerial") String deviceSerial, @Body AlarmIOOutputPortList ports);
    }

    private AlarmOutputIOCapRequest() {
    }

    /**
     * Creates a fresh API proxy on each call rather than caching one.
     */
    private static Api api() {
        return RetrofitFactory.getDefaultRetrofit().create(Api.class);
    }

    /**
     * Named create, but it fetches the IO capability, not the ports.
     */
    public static OblatixCall<AlarmOutputIOCap> create(String deviceSerial) {
        return api().ioCap(deviceSerial);
    }

    public static OblatixCall<AlarmIOOutputPortList> getOutputPorts(String deviceSerial) {
        return api().outputPorts(deviceSerial);
    }

    /** Saves each port's enabled state. */
    public static OblatixCall<ResponseStatus> setOutputPorts(String deviceSerial, AlarmIOOutputPortList ports) {
        return api().setOutputPorts(deviceSerial, ports);
    }
}
