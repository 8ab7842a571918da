package com.videogo.pre.http.bean.isapi;

import java.util.List;

/**
 * The faults that stand in the way of arming: the system's own and each subsystem's.
 */
public class ArmFault {
    /**
     * Named as the reply's keys; a renamed field is no longer filled.
     */
    public SysFault SysFault;
    public List<SubSysFaultListItem> SubSysFaultList;
}
