/*
 * Wraps the inline list of IOOutputPort entries and offers bulk edits and counts of their enabled
 * flags. Every method treats a null list as having no ports.
 */
package com.videogo.pre.http.bean.device.alarm;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "IOOutputPortList", strict = false)
public class AlarmIOOutputPortList {
    @ElementList(inline = true, entry = "IOOutputPort")
    public ArrayList<AlarmIOOutputPort> alarmOutputList;
    public boolean isAllSelected = false;

    public AlarmIOOutputPortList() {
    }

    /**
     * Sets the flag only on the first port whose id matches. Later duplicates are left alone, and
     * an unknown id changes nothing.
     */
    public void setAlarmOutputPortEnable(int id, boolean isEnable) {
        if (alarmOutputList != null) {
            for (int i = 0; i < alarmOutputList.size(); i++) {
                if (alarmOutputList.get(i).id == id) {
                    alarmOutputList.get(i).enabled = isEnable;
                    break;
                }
            }
        }
    }

    public void setAllAlarmOutputPortEnable(boolean isEnable) {
        if (alarmOutputList != null) {
            for (int i = 0; i < alarmOutputList.size(); i++) {
                alarmOutputList.get(i).enabled = isEnable;
            }
        }
    }

    /**
     * Returns false for a null or empty list, so "all enabled" needs at least one port.
     */
    public boolean isAllEnable() {

        if (alarmOutputList == null) {
            return false;
        }
        if (alarmOutputList.size() == 0) {
            return false;
        }
        for (int i = 0; i < alarmOutputList.size(); i++) {
            if (!alarmOutputList.get(i).enabled) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts the ports whose enabled flag is true; a null list gives 0.
     */
    public int getEnabledOutputNum() {
        if (alarmOutputList == null) {
            return 0;
        }
        int enabledNum = 0;
        for (int i = 0; i < alarmOutputList.size(); i++) {
            if (alarmOutputList.get(i).enabled) {
                enabledNum += 1;
            }
        }
        return enabledNum;
    }

}
