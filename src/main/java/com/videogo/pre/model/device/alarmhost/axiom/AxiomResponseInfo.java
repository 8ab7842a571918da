/*
 * Carries a data string and an AlarmHostException side by side.
 */
package com.videogo.pre.model.device.alarmhost.axiom;

import com.videogo.exception.AlarmHostException;

public class AxiomResponseInfo {
    public String data;
    public AlarmHostException exception;
}
