/*
 * Declares the cloud's hub endpoints and hands out calls to them. The Service interface maps each
 * request to a path under api/axiom, with the hub serial as a query parameter or, for adding a
 * device, a form field. service() builds a Retrofit proxy from RetrofitFactory.getDomainRetrofit()
 * each time it is called, and the static methods here, like those in AxiomApi, return the
 * resulting call without sending it. AxiomHubDataManager.load sends getDeviceInfo, getZoneStatus,
 * getSubSystemStatus and getExtentionConfig in that order when a hub is opened.
 */
package unnamed;

import com.videogo.pre.http.bean.device.transmission.alarmhost.SetSystemDelayReq;
import com.videogo.pre.http.bean.isapi.BaseResponseStatusResp;
import com.videogo.pre.http.bean.isapi.CardModeCapResp;
import com.videogo.pre.http.bean.isapi.CardReaderCapResp;
import com.videogo.pre.http.bean.isapi.ExtentionConfigResp;
import com.videogo.pre.http.bean.isapi.KeypadCapResp;
import com.videogo.pre.http.bean.isapi.OutputModuleCapabilityResp;
import com.videogo.pre.http.bean.isapi.RegisterModeCapResp;
import com.videogo.pre.http.bean.isapi.RemoteCtrlModeCapResp;
import com.videogo.pre.http.bean.isapi.RepeaterCapabilityResp;
import com.videogo.pre.http.bean.isapi.SirenCapabilityResp;
import com.videogo.pre.http.bean.isapi.SubSysTimeResp;
import com.videogo.pre.http.bean.isapi.SubSystemResp;
import com.videogo.pre.http.bean.isapi.ZoneCapResp;
import com.videogo.pre.http.bean.isapi.ZoneResp;
import com.videogo.pre.http.core.RetrofitFactory;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The alarm hub's configuration and state, asked through the cloud, which passes each request to
 * the hub named by its serial. Each call runs with {@code asyncRemote(AxiomCallback)}.
 */
public class AxiomRemoteApi {

    /** The cloud's hub requests. */
    interface Service {
        /**
         * The reply is read straight into AxiomDeviceInfo; AxiomHubDataManager then overwrites its
         * serial with the one asked for.
         */
        @GET("api/axiom/deviceInfo")
        OblatixCall<AxiomDeviceInfo> deviceInfo(@Query("serial") String serial);

        /**
         * Read into ZoneResp, whose ZoneList entries each carry a Zone that AxiomHubDataManager
         * turns into a ZoneStatusInfo.
         */
        @GET("api/axiom/zones/status")
        OblatixCall<ZoneResp> zoneStatus(@Query("serial") String serial);

        /**
         * Read into SubSystemResp; AxiomHubDataManager keeps the SubSys of each SubSysList entry.
         */
        @GET("api/axiom/subSystems/status")
        OblatixCall<SubSystemResp> subSystemStatus(@Query("serial") String serial);

        /**
         * Only getSubSystemTime sends this; nothing else shown reads the reply.
         */
        @GET("api/axiom/subSystems/time")
        OblatixCall<SubSysTimeResp> subSystemTime(@Query("serial") String serial);

        /** Sets a subsystem's entry and exit delays (command 261). */
        @POST("api/axiom/subSystems/delay")
        OblatixCall<BaseResponseStatusResp> setSystemDelay(@Query("serial") String serial, @Body SetSystemDelayReq req);

        /**
         * Wrapped by getExtentionConfig, whose name differs from this method's;
         * AxiomHubDataManager asks it last and quietly.
         */
        @GET("api/axiom/extensionModule")
        OblatixCall<ExtentionConfigResp> extensionModule(@Query("serial") String serial);

        /**
         * Like the other capability requests below, this is sent only through AxiomApi, not
         * through a wrapper in this class.
         */
        @GET("api/axiom/registerMode/capabilities")
        OblatixCall<RegisterModeCapResp> registerModeCap(@Query("serial") String serial);

        @GET("api/axiom/zones/capabilities")
        OblatixCall<ZoneCapResp> zoneCap(@Query("serial") String serial);

        @GET("api/axiom/outputModule/capabilities")
        OblatixCall<OutputModuleCapabilityResp> outputModuleCap(@Query("serial") String serial);

        @GET("api/axiom/repeater/capabilities")
        OblatixCall<RepeaterCapabilityResp> repeaterCap(@Query("serial") String serial);

        @GET("api/axiom/siren/capabilities")
        OblatixCall<SirenCapabilityResp> sirenCap(@Query("serial") String serial);

        @GET("api/axiom/cardReader/capabilities")
        OblatixCall<CardReaderCapResp> cardReaderCap(@Query("serial") String serial);

        @GET("api/axiom/keypad/capabilities")
        OblatixCall<KeypadCapResp> keypadCap(@Query("serial") String serial);

        @GET("api/axiom/cardMode/capabilities")
        OblatixCall<CardModeCapResp> cardModeCap(@Query("serial") String serial);

        @GET("api/axiom/remoteCtrlMode/capabilities")
        OblatixCall<RemoteCtrlModeCapResp> remoteCtrlModeCap(@Query("serial") String serial);

        /** Adds a wireless device of a kind (remoteCtrl, siren, outputModule, repeater, doorLock, fingerprint). */
        @FormUrlEncoded
        @POST("api/axiom/device/add")
        OblatixCall<BaseResponseStatusResp> addDevice(@Field("serial") String serial, @Field("kind") String kind,
                @Field("seq") String seq, @Field("subSystem") int subSystem, @Field("address") int address);
    }

    /**
     * Nothing is cached: every wrapper call, and every AxiomApi call, creates a new proxy from the
     * same domain Retrofit.
     */
    static Service service() {
        return RetrofitFactory.getDomainRetrofit().create(Service.class);
    }

    /**
     * Returns the call unsent; it runs only when the caller starts it, for example with
     * asyncRemote.
     */
    public static OblatixCall<AxiomDeviceInfo> getDeviceInfo(String serial) {
        return service().deviceInfo(serial);
    }

    public static OblatixCall<ZoneResp> getZoneStatus(String serial) {
        return service().zoneStatus(serial);
    }

    public static OblatixCall<SubSystemResp> getSubSystemStatus(String serial) {
        return service().subSystemStatus(serial);
    }

    public static OblatixCall<SubSysTimeResp> getSubSystemTime(String serial) {
        return service().subSystemTime(serial);
    }

    /**
     * The serial goes in the query string and the delays in the request body, as
     * Service.setSystemDelay declares.
     */
    public static OblatixCall<BaseResponseStatusResp> setSystemDelay(String serial, SetSystemDelayReq req) {
        return service().setSystemDelay(serial, req);
    }

    /**
     * Both this wrapper and the Service method ask the extension module endpoint.
     */
    public static OblatixCall<ExtentionConfigResp> getExtentionConfig(String serial) {
        return service().extensionModule(serial);
    }

    /**
     * Sent as a form-encoded POST with five fields; the reply is a BaseResponseStatusResp, which
     * AxiomCallback.deliver treats as a refusal when its statusCode is above 1.
     */
    public static OblatixCall<BaseResponseStatusResp> addDevice(String serial, String kind, String seq, int subSystem,
            int address) {
        return service().addDevice(serial, kind, seq, subSystem, address);
    }
}
