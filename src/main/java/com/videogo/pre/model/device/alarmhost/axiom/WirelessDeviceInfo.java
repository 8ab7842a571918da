/*
 * Converts device-response beans into one serializable record per wireless or extension device,
 * tagged with a WirelessDeviceType. Each static copyFrom method creates a new instance, copies
 * what its source provides and sets the type. Fields that are not set keep their Java defaults,
 * and signal stays at -1. copyFromExtensions converts and filters a whole module list, while the
 * other methods each convert a single bean.
 */
package com.videogo.pre.model.device.alarmhost.axiom;

import android.text.TextUtils;

import com.videogo.pre.http.bean.isapi.CardInfo;
import com.videogo.pre.http.bean.isapi.ExtensionListResp;
import com.videogo.pre.http.bean.isapi.OutputResp;
import com.videogo.pre.http.bean.isapi.RemoteCtrlInfo;
import com.videogo.pre.http.bean.isapi.constant.ChargeStatus;
import com.videogo.pre.http.bean.isapi.constant.ExtentionType;
import com.videogo.pre.http.bean.isapi.constant.OutputStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WirelessDeviceInfo implements Serializable {
    private static final long serialVersionUID = 5474569290387013425L;
    public ChargeStatus chargeStatus;
    public int id;
    public String name;
    /**
     * 序列号
     */
    public String seq;
    public OutputStatus status;
    public boolean tamper;
    public WirelessDeviceType type;

    /**
     * Stays -1 unless a source supplies a reading. In this class only copyFromOutput sets it.
     */
    public int signal = -1;

    public int address;

    /**
     * The type comes from the caller, and signal is copied for every type. address is not read and
     * stays 0.
     */
    public static WirelessDeviceInfo copyFromOutput(OutputResp outputResp, WirelessDeviceType wirelessDeviceType) {
        WirelessDeviceInfo info = new WirelessDeviceInfo();
        info.type = wirelessDeviceType;
        info.status = outputResp.status;
        info.name = outputResp.name;
        info.chargeStatus = outputResp.charge;
        info.id = outputResp.id;
        info.seq = outputResp.seq;
        info.tamper = outputResp.tamperEvident;
        info.signal = outputResp.signal;
        return info;
    }

    public static WirelessDeviceInfo copyFromRemoteControl(RemoteCtrlInfo info) {
        WirelessDeviceInfo deviceInfo = new WirelessDeviceInfo();
        deviceInfo.type = WirelessDeviceType.REMOTE_CTRL;

        deviceInfo.name = info.name;
        deviceInfo.id = info.id;
        deviceInfo.seq = info.seq;
        // enabled true maps to on, and false maps to off.
        deviceInfo.status = info.enabled ? OutputStatus.on : OutputStatus.off;
        return deviceInfo;
    }

    public static WirelessDeviceInfo copyFromCard(CardInfo info) {
        WirelessDeviceInfo deviceInfo = new WirelessDeviceInfo();
        deviceInfo.type = WirelessDeviceType.CARD;
        deviceInfo.name = info.name;
        deviceInfo.id = info.id;
        deviceInfo.seq = info.seq;
        deviceInfo.status = info.enabled ? OutputStatus.on : OutputStatus.off;
        return deviceInfo;
    }

    /**
     * Keeps only wired output and wireless receiver modules, in input order, and drops other types
     * as well as notRelated ones. A null list throws, and an empty list returns an empty result.
     */
    public static List<WirelessDeviceInfo> copyFromExtensions(List<ExtensionListResp> extensionList) {
        List<WirelessDeviceInfo> results = new ArrayList<>();
        for (ExtensionListResp extensionListResp : extensionList) {
            if (TextUtils.equals(extensionListResp.ExtensionModule.status, OutputStatus.notRelated.name())) {
                continue;
            }
            if (TextUtils.equals(extensionListResp.ExtensionModule.type, ExtentionType.wiredOutput.name())) {
                WirelessDeviceInfo deviceInfo = new WirelessDeviceInfo();
                deviceInfo.type = WirelessDeviceType.WIRED_OUTPUT_MODULE;
                deviceInfo.id = extensionListResp.ExtensionModule.id;
                // valueOf throws on null or on a status text that names no OutputStatus constant,
                // which aborts the whole list.
                deviceInfo.status = OutputStatus.valueOf(extensionListResp.ExtensionModule.status);
                deviceInfo.name = extensionListResp.ExtensionModule.name;
                deviceInfo.address = extensionListResp.ExtensionModule.address;
                results.add(deviceInfo);
            } else if (TextUtils.equals(extensionListResp.ExtensionModule.type, ExtentionType.wirelessRecv.name())) {
                WirelessDeviceInfo deviceInfo = new WirelessDeviceInfo();
                deviceInfo.type = WirelessDeviceType.WIRELESS_RECEIVE;
                deviceInfo.id = extensionListResp.ExtensionModule.id;
                deviceInfo.status = OutputStatus.valueOf(extensionListResp.ExtensionModule.status);
                deviceInfo.address = extensionListResp.ExtensionModule.address;
                deviceInfo.name = extensionListResp.ExtensionModule.name;
                results.add(deviceInfo);
            }
        }

        return results;
    }

    /**
     * Sets only id, type and status from the output. name, seq and chargeStatus stay null, and
     * signal stays -1.
     */
    public static WirelessDeviceInfo copyFromKeypad(OutputResp output) {
        WirelessDeviceInfo deviceInfo = new WirelessDeviceInfo();
        deviceInfo.id = output.id;
        deviceInfo.type = WirelessDeviceType.KEY_PAD;
        deviceInfo.status = output.status;
        return deviceInfo;
    }
}
