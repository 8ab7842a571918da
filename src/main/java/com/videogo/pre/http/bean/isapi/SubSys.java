/*
 * Identifies a subsystem by its integer id alone.
 */
package com.videogo.pre.http.bean.isapi;

public class SubSys {

    public int id;
}
