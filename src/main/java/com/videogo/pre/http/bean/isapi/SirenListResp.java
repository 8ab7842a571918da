/*
 * List item holding one siren's status as an OutputResp named Siren.
 */
package com.videogo.pre.http.bean.isapi;

public class SirenListResp {

    public OutputResp Siren;
}
