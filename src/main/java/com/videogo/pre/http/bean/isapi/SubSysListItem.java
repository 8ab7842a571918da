/*
 * Wraps one SubSysInfo as a single entry of a partition list.
 */
package com.videogo.pre.http.bean.isapi;

public class SubSysListItem {
    public SubSysInfo SubSys;
}
