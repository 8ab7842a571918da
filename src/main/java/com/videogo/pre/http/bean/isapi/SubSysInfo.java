/*
 * A partition id with a nullable flag, so preventFaultArm can be true, false or absent.
 */
package com.videogo.pre.http.bean.isapi;

public class SubSysInfo {
    public int id;
    public Boolean preventFaultArm;
}
