/*
 * Wraps one SysFaultItemInfo as a single entry of the list in SysFault.
 */
package com.videogo.pre.http.bean.isapi;

public class SysFaultItem {
    public SysFaultItemInfo Fault;
}
