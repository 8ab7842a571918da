/*
 * Builds the requests that ask an alarm hub what kinds of device it can take. Each method asks
 * AxiomRemoteApi.service() for a fresh proxy and returns the call object unsent, so no traffic
 * happens until the caller runs it, for example with asyncRemote and an AxiomCallback that reports
 * the reply or failure on the main thread. Capability requests live here, while the hub's status,
 * configuration and device adding are wrapped in AxiomRemoteApi itself.
 */
package unnamed;

import com.videogo.pre.http.bean.isapi.CardModeCapResp;
import com.videogo.pre.http.bean.isapi.CardReaderCapResp;
import com.videogo.pre.http.bean.isapi.KeypadCapResp;
import com.videogo.pre.http.bean.isapi.OutputModuleCapabilityResp;
import com.videogo.pre.http.bean.isapi.RegisterModeCapResp;
import com.videogo.pre.http.bean.isapi.RemoteCtrlModeCapResp;
import com.videogo.pre.http.bean.isapi.RepeaterCapabilityResp;
import com.videogo.pre.http.bean.isapi.SirenCapabilityResp;
import com.videogo.pre.http.bean.isapi.ZoneCapResp;

/**
 * The alarm hub's capabilities, asked through the cloud ({@link AxiomRemoteApi.Service}).
 */
public class AxiomApi {

    /**
     * The serial names the hub that the cloud passes the request to; calling this twice gives two
     * separate calls.
     */
    public static OblatixCall<RegisterModeCapResp> requestRegisterModeCap(String serial) {
        return AxiomRemoteApi.service().registerModeCap(serial);
    }

    /**
     * The reply's ZonesCap.isSptAddDetector is the flag that AxiomCapabilityCache.supportDetector
     * reads once the reply has been stored there.
     */
    public static OblatixCall<ZoneCapResp> requestZoneCap(String serial) {
        return AxiomRemoteApi.service().zoneCap(serial);
    }

    public static OblatixCall<OutputModuleCapabilityResp> requestOutputModuleCap(String serial) {
        return AxiomRemoteApi.service().outputModuleCap(serial);
    }

    public static OblatixCall<RepeaterCapabilityResp> requestRepeaterCap(String serial) {
        return AxiomRemoteApi.service().repeaterCap(serial);
    }

    public static OblatixCall<SirenCapabilityResp> requestSirenCap(String serial) {
        return AxiomRemoteApi.service().sirenCap(serial);
    }

    public static OblatixCall<CardReaderCapResp> requestCardReaderCap(String serial) {
        return AxiomRemoteApi.service().cardReaderCap(serial);
    }

    public static OblatixCall<KeypadCapResp> requestKeypadCap(String serial) {
        return AxiomRemoteApi.service().keypadCap(serial);
    }

    public static OblatixCall<CardModeCapResp> requestCardModeCap(String serial) {
        return AxiomRemoteApi.service().cardModeCap(serial);
    }

    public static OblatixCall<RemoteCtrlModeCapResp> requestRemoteCtrlModeCap(String serial) {
        return AxiomRemoteApi.service().remoteCtrlModeCap(serial);
    }
}
