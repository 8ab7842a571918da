/*
 * Aggregate device list response from a BaseRespV3 call: device and camera lists arrive beside
 * maps of status, extended status, connection, wifi, kms, cloud, tts, no-disturb, hiddns, p2p,
 * switch and time-plan data. Callers join each map back to a device through its string key, and a
 * key missing from a map simply means no entry of that kind was returned.
 */
package com.videogo.pre.http.bean.device;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.camera.CameraInfo;
import com.videogo.pre.model.device.DeviceInfo;
import com.videogo.pre.model.device.filter.AlarmNodisturbInfo;
import com.videogo.pre.model.device.filter.CloudInfo;
import com.videogo.pre.model.device.filter.DeviceConnectionInfo1;
import com.videogo.pre.model.device.filter.DeviceHiddnsInfo;
import com.videogo.pre.model.device.filter.DeviceStatusExtInfo;
import com.videogo.pre.model.device.filter.DeviceStatusInfo;
import com.videogo.pre.model.device.filter.DeviceWifiInfo;
import com.videogo.pre.model.device.filter.KmsInfo;
import com.videogo.pre.model.device.filter.P2pInfo;
import com.videogo.pre.model.device.filter.SwitchStatusInfo;
import com.videogo.pre.model.device.filter.TtsInfo;
import com.videogo.pre.model.device.filter.timeplan.TimePlanInfo;

import java.util.List;
import java.util.Map;

public class DeviceListResp extends BaseRespV3 {
    public List<DeviceInfo> deviceInfos;
    public List<CameraInfo> cameraInfos;
    public Map<String, DeviceStatusInfo> statusInfos;
    public Map<String, DeviceStatusExtInfo> statusExtInfos;
    public Map<String, DeviceConnectionInfo1> connectionInfos;
    public Map<String, DeviceWifiInfo> wifiInfos;
    public Map<String, KmsInfo> kmsInfos;
    public Map<String, CloudInfo> cloudInfos;
    public Map<String, TtsInfo> ttsInfos;
    public Map<String, AlarmNodisturbInfo> alarmNodisturbInfos;
    public Map<String, DeviceHiddnsInfo> hiddnsInfos;
    /**
     * Unlike the single-object maps above, this and the next two map each key to a list, so one
     * key can hold several entries.
     */
    public Map<String, List<P2pInfo>> p2pInfos;
    public Map<String, List<SwitchStatusInfo>> switchStatusInfos;
    public Map<String, List<TimePlanInfo>> timePlanInfos;
}
