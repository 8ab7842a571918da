package com.videogo.pre.http.bean.isapi;

/**
 * Wrapper matching the nested Repeater element of a list entry.
 */
public class ConfigRepeaterInfo {
    /**
     * Named as the element it matches; renaming the field leaves it null.
     */
    public RepeaterInfo Repeater;
}
