/*
 * Status of one output-type device; signal starts at -1 and sirenAttrib at "wireless", so those
 * values stand whenever a response does not set the fields.
 */
package com.videogo.pre.http.bean.isapi;

import com.videogo.pre.http.bean.isapi.constant.ChargeStatus;
import com.videogo.pre.http.bean.isapi.constant.OutputStatus;

public class OutputResp {
    public int address;
    public int signal = -1;
    public OutputStatus status;
    public ChargeStatus charge;
    public int id;
    public String name;
    public boolean tamperEvident;
    public String seq;
    public String sirenAttrib="wireless";
    public String keypadAttrib;
    public String lockstatus;
}
