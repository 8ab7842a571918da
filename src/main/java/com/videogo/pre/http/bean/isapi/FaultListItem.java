package com.videogo.pre.http.bean.isapi;

/**
 * Wrapper matching the nested Fault element of a subsystem's fault list.
 */
public class FaultListItem {
    /**
     * Named as the element it matches; renaming the field leaves it null.
     */
    public SubSysFaultInfo Fault;
}
