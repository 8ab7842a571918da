package com.videogo.pre.http.bean.isapi;

/**
 * Wrapper matching the nested OutputModule element of a list entry.
 */
public class ConfigOutputModuleInfo {
    /**
     * Named as the element it matches; renaming the field leaves it null.
     */
    public OutputModuleInfo OutputModule;
}
