/*
 * Holds one SubSysFault, the shape of a single entry in a list of partition faults.
 */
package com.videogo.pre.http.bean.isapi;

public class SubSysFaultListItem {
    public SubSysFault SubSysFault;
}
