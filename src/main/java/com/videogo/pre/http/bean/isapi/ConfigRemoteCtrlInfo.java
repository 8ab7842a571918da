package com.videogo.pre.http.bean.isapi;

/**
 * Wrapper matching the nested RemoteCtrl element of a list entry.
 */
public class ConfigRemoteCtrlInfo {
    /**
     * Named as the element it matches; renaming the field leaves it null.
     */
    public RemoteCtrlInfo RemoteCtrl;
}
