/*
 * Describes one area parsed by Gson with its state, version, last set and unset users and faults,
 * and holds the inputs linked to it. filterInputs fills that input list from a device-wide list by
 * matching areaId against each input's AreaReference ids. clone makes a copy whose nested users,
 * faults and inputs are new objects.
 */
package com.videogo.evbeza.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PyroAreaBean implements Cloneable {

    @SerializedName("R")
    public int areaId; // 对应 AreaReference 中的 areaIds
    /**
     * Has no SerializedName, so Gson maps it under its field name.
     */
    public String description;
    @SerializedName("N")
    public String name; // 防区名
    @SerializedName("C")
    private String code;
    @SerializedName("S")
    public String state; // 状态
    @SerializedName("V")
    public int version;
    @SerializedName("LastSet")
    public PyroLastUser lastSet; // 最后执行布防者
    @SerializedName("LastUnSet")
    public PyroLastUser lastUnSet; // 最后执行撤防者
    @SerializedName("Faults")
    public AreaFaultList faults; // 故障
    /**
     * Has no SerializedName; filterInputs replaces its contents.
     */
    public List<PyroInputBean> inputs = new ArrayList<>(); // 设备输入

    /**
     * 筛选属于该防区的输入
     */
    public final void filterInputs(List<PyroInputBean> list) {
        // Clearing first makes repeated calls replace the list instead of appending to it; every
        // input must have non-null areas and areaIds, or this throws.
        inputs.clear();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PyroInputBean input = list.get(i);
            AreaReference areas = input.areas;
            int areaSize = areas.areaIds.size();
            for (int j = 0; j < areaSize; j++) {
                int aid = areas.areaIds.get(j);
                if (this.areaId == aid) {
                    inputs.add(input);
                    // The break adds an input only once even if its ids repeat: with areaId 2 and
                    // ids [1, 2, 2], the input is added a single time.
                    break;
                }
            }
        }
    }

    public final boolean containsArea(AreaReference areas) {
        for (int aid : areas.areaIds) {
            if (aid == this.areaId)
                return true;
        }
        return false;
    }

    /**
     * Returns the same result as containsArea: true when any id in areas equals this areaId.
     */
    public final boolean isAreaMember(AreaReference areas) {
        for (int aid : areas.areaIds) {
            if (aid == areaId)
                return true;
        }
        return false;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        PyroAreaBean bean = (PyroAreaBean) super.clone();
        try {
            bean.state = this.state;
            bean.version = this.version;
            bean.areaId = this.areaId;
            bean.name = this.name;
            bean.code = this.code;
            // An area never armed or disarmed, or without faults, keeps null for those.
            bean.lastSet = this.lastSet == null ? null : (PyroLastUser) this.lastSet.clone();
            bean.lastUnSet = this.lastUnSet == null ? null : (PyroLastUser) this.lastUnSet.clone();
            bean.faults = this.faults == null ? null : (AreaFaultList) this.faults.clone();
            // Each input is copied with copyBean, so filtering or editing the copy's inputs leaves
            // the original's list and items unchanged.
            List<PyroInputBean> inputList = new ArrayList<PyroInputBean>();
            for (int i = 0; i < inputs.size(); i++) {
                PyroInputBean inputInfo = inputs.get(i);
                inputInfo = inputInfo.copyBean();
                inputList.add(inputInfo);
            }
            bean.inputs = inputList;
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
}
