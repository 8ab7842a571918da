/*
 * Timing settings of one partition, in which every optional value is nullable so that an absent
 * value stays distinct from zero or false; copy() gives an editable duplicate.
 */
package com.videogo.pre.http.bean.isapi;

public class SubSysTimeInfo {
    public int id;// 分区ID
    public String heartbeatInterval; //心跳间隔，可选
    public Integer enteyDelay1; //进入延时 1（可选）
    public Integer enteyDelay2; // 进入延时 2（可选）
    public Integer exitDelay; // 外出延时（可选）
    public Boolean autoArmingEnable; // 是否支持自动布防（可选）
    public String autoArming;
    public Boolean autoDisarmingEnable; // 是否支持自动撤防（可选）
    public String autoDisarming;
    public Boolean lateWarningEnable; // 是否支持延时报警（可选）
    public String lateWarning;
    public Boolean weekendsExceptEnable; //	是否启用双休日除外（可选）
    public Integer permeterDelayTime; //周界延时时间（可选）
    public Integer sounderTime; //声光驱动时间（可选）

    /**
     * Builds a field-by-field duplicate, except that each schedule string is kept only when its
     * enable flag is true.
     */
    public SubSysTimeInfo copy() {
        SubSysTimeInfo info = new SubSysTimeInfo();
        info.id = id;
        info.enteyDelay1 = enteyDelay1;
        info.enteyDelay2 = enteyDelay2;
        info.exitDelay = exitDelay;
        info.autoArmingEnable = autoArmingEnable;
        // A null or false flag leaves autoArming null in the copy, so autoArmingEnable false with
        // autoArming set gives a copy whose autoArming is null. autoDisarming and lateWarning
        // follow the same rule.
        if (autoArmingEnable != null && autoArmingEnable) {
            info.autoArming = autoArming;
        }
        info.autoDisarmingEnable = autoDisarmingEnable;
        if (autoDisarmingEnable != null && autoDisarmingEnable) {
            info.autoDisarming = autoDisarming;
        }
        info.lateWarningEnable = lateWarningEnable;
        if (lateWarningEnable != null && lateWarningEnable) {
            info.lateWarning = lateWarning;
        }
        info.weekendsExceptEnable = weekendsExceptEnable;
        info.permeterDelayTime = permeterDelayTime;
        info.sounderTime = sounderTime;
        info.heartbeatInterval = heartbeatInterval;
        return info;
    }
}
