package com.videogo.pre.http.bean.isapi;

/**
 * Wrapper matching the nested Output element of a list entry.
 */
public class ConfigOutputInfo {
    /**
     * Named as the element it matches; renaming the field leaves it null.
     */
    public OutputInfo Output;
}
