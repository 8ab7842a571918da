package com.videogo.pre.http.bean.isapi;

import android.text.TextUtils;

import com.videogo.pre.http.bean.isapi.constant.ZoneStatus;

import java.util.List;

public class ZoneStatusResp {
    public int id; // 防区ID 无线防区ID在0~31范围内有效   有线防区ID在256到490范围内有效
    public boolean isArming;// 当前防区布撤防状态
    public int subSystemNo; // 子系统号
    public boolean armed; //是否启用防区防区关闭true 防区打开 也是true 防区失效false
    public boolean tamperEvident;// 是否篡改
    public String charge; //电池电压
    public String status; //防区状态  notRelated:未关联 ,关联前未使用   normal:正常  normalActive 正常使用状态（布防状态）   offline:离线   lowBattery:低电报警  temperatureAlarm:温度报警  trigger:触发   sensorTamperAlarm:防拆状态
    public int voltage; //电压
    public boolean alarm; // 防区报警
    public boolean shielded;// 是否被屏蔽 返回true 被屏蔽 但不影响其他功能 如改名等
    public String name;
    public boolean bypassed;// 是否旁路
    public String zoneAttrib; //可选
    /**
     * signal defaults to -1, meaning unknown, when the field is absent.
     */
    public int signal = -1; // -1为未知
    public List<RelatedChanListResp> RelatedChanList; // 关联探测器列表

    /**
     * Builds a partial config from status; only the fields set below are filled, and the rest keep
     * their defaults.
     */
    public ZoneConfigResp convert() {
        ZoneConfigResp configInfo = new ZoneConfigResp();
        configInfo.id = id;
        configInfo.zoneName = name;
        // relateDetector is true unless status equals the NOT_RELATED value, so a null status also
        // gives true.
        configInfo.relateDetector = !TextUtils.equals(status, ZoneStatus.NOT_RELATED.getStatus());
        // The list is shared with this object, not copied.
        configInfo.RelatedChanList = RelatedChanList;
        configInfo.subSystemNo = subSystemNo;
        configInfo.zoneAttrib = zoneAttrib;
        return configInfo;
    }

}
