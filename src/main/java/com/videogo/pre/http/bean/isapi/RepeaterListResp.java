/*
 * List item holding one repeater's status as an OutputResp named Repeater.
 */
package com.videogo.pre.http.bean.isapi;

public class RepeaterListResp {

    public OutputResp Repeater;
}
