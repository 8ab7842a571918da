/*
 * Serializable configuration of one remote control, with key lists and a copy method.
 */
package com.videogo.pre.http.bean.isapi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemoteCtrlInfo implements Serializable {


    private static final long serialVersionUID = -8786033127242465134L;
    public int id;
    public String seq;
    public String name;
    public List<Integer> subSystem;
    public List<String> right;
    public String status;
    public List<SelKeyItemReq> SelKeyList;
    public List<CombKeyItemReq> CombKeyList;
    public boolean enabled;
    /**
     * The copy carries only id, seq, name, subSystem and right; the other fields keep their
     * defaults of null or false.
     */
    public RemoteCtrlInfo copy() {
        RemoteCtrlInfo remoteCtrlInfo = new RemoteCtrlInfo();
        remoteCtrlInfo.id = id;
        remoteCtrlInfo.seq = seq;
        remoteCtrlInfo.name = name;
        // subSystem gets a fresh list, so edits to the copy's list leave this one's unchanged; a
        // null list stays null.
        if (subSystem != null) {
            remoteCtrlInfo.subSystem = new ArrayList<>();
            remoteCtrlInfo.subSystem.addAll(subSystem);
        }
        remoteCtrlInfo.right = right;
        return remoteCtrlInfo;
    }
}
