/*
 * Aggregates one device's state: device, user, areas, faults, outputs and inputs, plus a session
 * key and device name. clone delegates to copyInfo, which builds new ArrayLists filled with
 * per-element copies made by each bean's own clone or copyBean. Changes to the copy's list items
 * therefore leave the original's items alone.
 */
package com.videogo.evbeza.bean;

import java.util.ArrayList;
import java.util.List;

public class EvbezaInfo implements Cloneable {

    public PyroDeviceInfo device; // 设备信息
    public EvbezaUserInfo user; // 用户信息
    public ArrayList<PyroAreaBean> areas = new ArrayList<>();// 防区信息
    public ArrayList<PyroFaultInfo> faults = new ArrayList<>(); // 故障信息
    public ArrayList<PyroOutputInfo> outputs = new ArrayList<>(); // 输出信息
    public ArrayList<PyroInputBean> inputs = new ArrayList<>(); // 输入信息
    private String sessionKey; // 链接sessionKey
    public String deviceName;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.copyInfo();
    }

    /**
     * Linear scan returning the first area whose areaId matches, or null when none does; with
     * areaIds 1, 3, 5, a lookup of 3 returns the second element.
     */
    public final PyroAreaBean findAreaById(int areaId) {
        int size = areas.size();
        for (int i = 0; i < size; i++) {
            PyroAreaBean areaBean = areas.get(i);
            if (areaBean.areaId == areaId)
                return areaBean;
        }
        return null;
    }

    private EvbezaInfo copyInfo() throws CloneNotSupportedException {
        try {
            // super.clone carries every field over shallowly; user is not replaced below, so the
            // copy and the original share one EvbezaUserInfo.
            EvbezaInfo info = (EvbezaInfo) super.clone();
            info.deviceName = this.deviceName;
            info.sessionKey = this.sessionKey;
            // device is copied through its own copyInfo, and null stays null.
            info.device = this.device == null ? null : this.device.copyInfo();

            ArrayList<PyroAreaBean> areaList = new ArrayList<>();
            for (int i = 0; i < areas.size(); i++) {
                PyroAreaBean areaBean = areas.get(i);
                // A null element in any of these lists throws and is caught below, so the whole
                // copy comes back null.
                PyroAreaBean newAreaBean = (PyroAreaBean) areaBean.clone();
                areaList.add(newAreaBean);
            }
            info.areas = areaList;

            List<PyroFaultInfo> faultList = new ArrayList<>();
            for (int i = 0; i < faults.size(); i++) {
                PyroFaultInfo faultInfo = faults.get(i);
                faultInfo = (PyroFaultInfo) faultInfo.clone();
                faultList.add(faultInfo);
            }
            // faultList was created as an ArrayList, so this cast always succeeds; the same holds
            // for the output and input lists.
            info.faults = (ArrayList<PyroFaultInfo>) faultList;

            List<PyroOutputInfo> outputList = new ArrayList<PyroOutputInfo>();
            for (int i = 0; i < outputs.size(); i++) {
                PyroOutputInfo outputInfo = outputs.get(i);
                outputInfo = (PyroOutputInfo) outputInfo.clone();
                outputList.add(outputInfo);
            }
            info.outputs = (ArrayList<PyroOutputInfo>) outputList;

            List<PyroInputBean> inputList = new ArrayList<PyroInputBean>();
            for (int i = 0; i < inputs.size(); i++) {
                PyroInputBean inputInfo = inputs.get(i);
                inputInfo = inputInfo.copyBean();
                inputList.add(inputInfo);
            }
            info.inputs = (ArrayList<PyroInputBean>) inputList;
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
