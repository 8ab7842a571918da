/*
 * Nests one AcsEventCondReq under a field named AcsEventCond; the constructor keeps the caller's
 * object, not a copy.
 */
package com.videogo.pre.http.bean.device.entrace;

public class AcsEventCondReqWrapper {

    public AcsEventCondReq AcsEventCond;

    public AcsEventCondReqWrapper(AcsEventCondReq cond) {
        AcsEventCond = cond;
    }
}
