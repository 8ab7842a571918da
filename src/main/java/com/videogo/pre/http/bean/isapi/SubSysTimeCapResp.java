package com.videogo.pre.http.bean.isapi;

/**
 * Capabilities for partition timing settings: numeric ranges for the delays and times, and
 * nullable flags for the automatic features, named after the fields of SubSysTimeInfo.
 */
public class SubSysTimeCapResp {
    public OptionResp heartbeatInterval;
    public RangeResp id;
    public RangeResp enteyDelay1;
    public RangeResp enteyDelay2;
    public RangeResp exitDelay;
    public Boolean autoArmingEnable; // 是否支持自动布防
    public Boolean autoDisarmingEnable; // 是否支持自动撤防
    public Boolean lateWarningEnable; // 是否支持延时报警
    public Boolean weekendsExceptEnable; // 是否支持双休日除外
    public RangeResp permeterDelayTime;
    public RangeResp sounderTime;
}
