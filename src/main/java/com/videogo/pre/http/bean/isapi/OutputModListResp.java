/*
 * Wrapper holding one OutputResp status in a field named OutputMod.
 */
package com.videogo.pre.http.bean.isapi;

public class OutputModListResp {

    public OutputResp OutputMod;
}
