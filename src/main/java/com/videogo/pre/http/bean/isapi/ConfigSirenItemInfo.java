package com.videogo.pre.http.bean.isapi;

/**
 * Wrapper matching the nested Siren element of a list entry.
 */
public class ConfigSirenItemInfo {
    /**
     * Named as the element it matches; renaming the field leaves it null.
     */
    public SirenInfo Siren;
}
