package unnamed;

import com.videogo.pre.http.bean.device.alarm.AlarmOutputIOCap;
import com.videogo.pre.http.core.RetrofitFactory;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Asks the server for a device's alarm outputs (its ISAPI IO capability).
 */
public final class AlarmOutputIOCapRequest {
    interface Api {
        @GET("api/device/isapi/IOCap")
        OblatixCall<AlarmOutputIOCap> ioCap(@Query("deviceSerial") String deviceSerial);
    }

    private AlarmOutputIOCapRequest() {
    }

    public static OblatixCall<AlarmOutputIOCap> create(String deviceSerial) {
        return RetrofitFactory.getDefaultRetrofit().create(Api.class).ioCap(deviceSerial);
    }
}
