/*
 * Wraps one partition status, as each entry of the list in SubSystemResp.
 */
package com.videogo.pre.http.bean.isapi;

public class SubSysResp {
    public SubSysStatusResp SubSys;
}
