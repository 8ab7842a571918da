/*
 * Loads the open hub's data in a fixed chain of requests: description, zone status, subsystem
 * status, then extension modules. Each request after the second starts in the previous one's
 * onFinish, so it runs whether or not that request succeeded. The description request starts the
 * chain from onSuccess only, so if it fails nothing further is asked and onLoaded never runs. The
 * lists live on the single shared instance and are replaced only by successful replies. The
 * getters read AxiomDeviceInfo.getCurrent(), which changes only at the end of the chain.
 */
package unnamed

import com.hikvision.hikconnect.pre.alarmhost.axiom.view.BaseAxiomContract
import com.videogo.pre.http.bean.isapi.ExtentionConfigResp
import com.videogo.pre.http.bean.isapi.SubSysStatusResp
import com.videogo.pre.http.bean.isapi.SubSystemResp
import com.videogo.pre.http.bean.isapi.ZoneResp
import com.videogo.pre.model.device.alarmhost.axiom.AxiomExtDeviceInfo
import com.videogo.pre.model.device.alarmhost.axiom.ZoneStatusInfo

/**
 * What the app holds of the open alarm hub: its description ([AxiomDeviceInfo.getCurrent]), zones,
 * subsystems and extension devices, read from the hub by [load] when the hub is opened.
 */
class AxiomHubDataManager private constructor() {

    /**
     * Still the previous hub's serial while a load runs, because the new description becomes
     * current only after the last request; "" when the current one has no serial.
     */
    val deviceSerial: String
        get() = AxiomDeviceInfo.getCurrent().serial ?: ""
    val deviceModel: String?
        get() = AxiomDeviceInfo.getCurrent().deviceCategory
    val supportSubsys: Boolean
        get() = AxiomDeviceInfo.getCurrent().subSystemSupported

    /**
     * Replaced as a whole, never edited in place; emptied at the start of each load, so a failed
     * extension request leaves it empty.
     */
    var extDeviceList: List<AxiomExtDeviceInfo> = emptyList()
    var zoneStatusList: List<ZoneStatusInfo> = emptyList()
    var subsysList: List<SubSysStatusResp> = emptyList()

    /** Reads the hub's description, zones, subsystems and extension modules, then runs [onLoaded]. */
    fun load(view: BaseAxiomContract.BaseAxiomView, serial: String, onLoaded: Runnable) {
        // This callback is not quiet, so a failed description request is shown on the view and
        // ends the load here.
        AxiomRemoteApi.getDeviceInfo(serial).asyncRemote(object : AxiomCallback<AxiomDeviceInfo>(view) {
            override fun onSuccess(result: AxiomDeviceInfo) {
                // The serial the app asked with is written into the reply, because loadSubsystems
                // takes the serial for its later requests from info.serial.
                result.serial = serial
                extDeviceList = emptyList()
                AxiomRemoteApi.getZoneStatus(serial).asyncRemote(object : AxiomCallback<ZoneResp>(view) {
                    override fun onSuccess(result: ZoneResp) {
                        // A missing ZoneList gives an empty list; each entry keeps the hub's Zone
                        // as status and its convert() result as config.
                        zoneStatusList = result.ZoneList.orEmpty().map {
                            ZoneStatusInfo().apply { status = it.Zone; config = it.Zone.convert() }
                        }
                    }

                    // onFinish follows both deliver and fail, so the subsystems are asked even
                    // when the zone request failed; zoneStatusList then keeps its earlier value.
                    override fun onFinish() = loadSubsystems(view, result, onLoaded)
                })
            }
        })
    }

    /** Then the subsystems and extension modules; the hub becomes the current one last. */
    private fun loadSubsystems(view: BaseAxiomContract.BaseAxiomView, info: AxiomDeviceInfo, onLoaded: Runnable) {
        val serial = info.serial
        AxiomRemoteApi.getSubSystemStatus(serial).asyncRemote(object : AxiomCallback<SubSystemResp>(view) {
            override fun onSuccess(result: SubSystemResp) {
                subsysList = result.SubSysList.orEmpty().map { it.SubSys }
            }

            override fun onFinish() {
                // The quiet flag keeps a failed extension request off the screen, and the chain
                // still ends in onFinish.
                AxiomRemoteApi.getExtentionConfig(serial).asyncRemote(object : AxiomCallback<ExtentionConfigResp>(view, true) {
                    override fun onSuccess(result: ExtentionConfigResp) {
                        extDeviceList = AxiomExtDeviceInfo.copyFromExtensions(result.list.orEmpty())
                    }

                    override fun onFinish() {
                        // Only at this point does the new hub become current, just before
                        // onLoaded, so onLoaded sees the new serial and model.
                        AxiomDeviceInfo.setCurrent(info)
                        onLoaded.run()
                    }
                })
            }
        })
    }

    /**
     * getInstance hands every caller this one instance, so all screens share the same lists.
     */
    companion object {
        private val INSTANCE = AxiomHubDataManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
