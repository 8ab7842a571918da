package com.videogo.pre.http.bean.isapi;

/**
 * Wrapper matching the nested SubSysTime element of a list entry.
 */
public class ConfigSubSysTimeInfo {
    /**
     * Named as the element it matches; renaming the field leaves it null.
     */
    public SubSysTimeInfo SubSysTime;
}
