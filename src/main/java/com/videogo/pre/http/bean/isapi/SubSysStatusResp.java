/*
 * Status of one partition: its id, its arming state as a string, an enabled flag and whether an
 * alarm is active.
 */
package com.videogo.pre.http.bean.isapi;

public class SubSysStatusResp {
    public int id;// 分区ID
    // arming,disarming,allarmedStay,allarmedAway,awayInstant,away,stayInstant,stay
    public String arming;//防区布防状态
    public boolean enabled;
    public boolean alarm;// 是否有警情
}
