/*
 * Builds one flat, serializable record per extension device from several device-response beans.
 * Each static copyFrom method creates a new instance, copies the fields its source offers, and
 * sets an ExtDeviceType that is either passed in by the caller or fixed by the method. Fields a
 * source lacks keep their Java defaults, and signal stays at -1. copyFromExtensions converts a
 * whole module list and filters it as it goes.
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
import com.videogo.pre.model.device.alarmhost.ExtDeviceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 某一个具体扩展
 */
public class AxiomExtDeviceInfo implements Serializable {
    private static final long serialVersionUID = 5474569290387013425L;
    public ChargeStatus chargeStatus;
    public int id;
    public String name;
    public String seq;
    public OutputStatus status;
    public boolean tamper;

    public ExtDeviceType deviceType;

    /**
     * Starts at -1 and is changed only when copyFromOutput gets a type other than WiredSiren, so
     * -1 marks an instance with no signal reading.
     */
    public int signal = -1;

    public int address;

    /**
     * Copies every reporting field of the output response. deviceType comes from the caller and is
     * not derived from the response.
     */
    public static AxiomExtDeviceInfo copyFromOutput(OutputResp outputResp, ExtDeviceType deviceType) {
        AxiomExtDeviceInfo info = new AxiomExtDeviceInfo();
        info.status = outputResp.status;
        info.name = outputResp.name;
        info.chargeStatus = outputResp.charge;
        info.id = outputResp.id;
        info.seq = outputResp.seq;
        info.tamper = outputResp.tamperEvident;
        info.deviceType = deviceType;
        info.address = outputResp.address;
        // Wired sirens skip the signal copy. For example, WiredSiren with outputResp.signal 80
        // still gives signal -1.
        if (deviceType != ExtDeviceType.WiredSiren) {
            info.signal = outputResp.signal;
        }
        return info;
    }

    public static AxiomExtDeviceInfo copyFromRemoteControl(RemoteCtrlInfo info) {
        AxiomExtDeviceInfo axiomExtDeviceInfo = new AxiomExtDeviceInfo();
        axiomExtDeviceInfo.name = info.name;
        axiomExtDeviceInfo.id = info.id;
        axiomExtDeviceInfo.seq = info.seq;
        // enabled true maps to on and false maps to off. chargeStatus, tamper and address keep
        // their defaults (null, false, 0).
        axiomExtDeviceInfo.status = info.enabled ? OutputStatus.on : OutputStatus.off;
        axiomExtDeviceInfo.deviceType = ExtDeviceType.RemoteControl;
        return axiomExtDeviceInfo;
    }

    public static AxiomExtDeviceInfo copyFromCard(CardInfo info) {
        AxiomExtDeviceInfo axiomExtDeviceInfo = new AxiomExtDeviceInfo();
        axiomExtDeviceInfo.name = info.name;
        axiomExtDeviceInfo.id = info.id;
        axiomExtDeviceInfo.seq = info.seq;
        axiomExtDeviceInfo.status = info.enabled ? OutputStatus.on : OutputStatus.off;
        axiomExtDeviceInfo.deviceType = ExtDeviceType.Card;
        return axiomExtDeviceInfo;
    }

    /**
     * Walks the list in order and keeps only wired output and wireless receiver modules, each
     * mapped to its own ExtDeviceType. Other types are dropped. The list must be non-null, and an
     * empty list returns an empty result.
     */
    public static List<AxiomExtDeviceInfo> copyFromExtensions(List<ExtensionListResp> extensionList) {
        List<AxiomExtDeviceInfo> results = new ArrayList<>();
        for (ExtensionListResp extensionListResp : extensionList) {
            // Modules whose status text equals notRelated are skipped before the type checks, so
            // they never reach valueOf.
            if (TextUtils.equals(extensionListResp.ExtensionModule.status, OutputStatus.notRelated.name())) {
                continue;
            }
            if (TextUtils.equals(extensionListResp.ExtensionModule.type, ExtentionType.wiredOutput.name())) {
                AxiomExtDeviceInfo axiomExtDeviceInfo = new AxiomExtDeviceInfo();
                axiomExtDeviceInfo.id = extensionListResp.ExtensionModule.id;
                axiomExtDeviceInfo.deviceType = ExtDeviceType.WiredOutputModule;
                // valueOf needs an exact constant name. A status that matches no OutputStatus
                // constant throws IllegalArgumentException, a null status throws
                // NullPointerException, and either one ends the whole conversion.
                axiomExtDeviceInfo.status = OutputStatus.valueOf(extensionListResp.ExtensionModule.status);
                axiomExtDeviceInfo.name = extensionListResp.ExtensionModule.name;
                axiomExtDeviceInfo.address = extensionListResp.ExtensionModule.address;
                results.add(axiomExtDeviceInfo);
            } else if (TextUtils.equals(extensionListResp.ExtensionModule.type, ExtentionType.wirelessRecv.name())) {
                AxiomExtDeviceInfo axiomExtDeviceInfo = new AxiomExtDeviceInfo();
                axiomExtDeviceInfo.id = extensionListResp.ExtensionModule.id;
                axiomExtDeviceInfo.deviceType = ExtDeviceType.WirelessReceiver;
                axiomExtDeviceInfo.status = OutputStatus.valueOf(extensionListResp.ExtensionModule.status);
                axiomExtDeviceInfo.address = extensionListResp.ExtensionModule.address;
                axiomExtDeviceInfo.name = extensionListResp.ExtensionModule.name;
                results.add(axiomExtDeviceInfo);
            }
        }

        return results;
    }

}
