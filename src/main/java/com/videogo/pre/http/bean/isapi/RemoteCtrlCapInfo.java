package com.videogo.pre.http.bean.isapi;

/**
 * Remote control capability; each option node holds a comma string, each range its inclusive
 * bounds.
 */
public class RemoteCtrlCapInfo {


    /**
     * id : {"@min":1,"@max":8}
     * seq : {"@min":1,"@max":8}
     * name : {"@min":1,"@max":16}
     * subSystemNo : {"@min":1,"@max":16}
     * subSystem : {"@min":1,"@max":16}
     * method : {"@opt":"locally,alarmCentreNum1,alarmCentreNum2,alarmCentreNum3,alarmCentreNum4,Call1,Call2,Call3,Call4,SMS1,SMS2,SMS3,SMS4"}
     * right : {"@opt":"general,engineer,operator"}
     * enabled : {"@opt":"true,false"}
     * factory : {"@opt":"default,custom"}
     * func : {"@opt":"none,groupAway,groupHome,groupDisarm,oneKeyAlarm,fireMonitor,panicAlarm,emergency,forceArm,allOutput,singleOutput"}
     * outputNo : {"@min":1,"@max":16}
     * selKey : {"@opt":"false,noReadyHome,bypassHome,bypassAway"}
     * combKey : {"@opt":"false,noReadyHome,bypassHome,bypassAway,bypassDisarm,muteAlarm,forceArm,disarmBeforeAlarm,disarmAfterAlarm"}
     */

    public RangeResp id;
    public RangeResp seq;
    public RangeResp name;
    public RangeResp subSystemNo;
    public RangeResp subSystem;
    public OptionResp method;
    public OptionResp right;
    public OptionResp enabled;
    public OptionResp factory;
    public OptionResp func;
    public RangeResp outputNo;
    public OptionResp selKey;
    public OptionResp combKey;
}
