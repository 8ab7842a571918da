/*
 * Pairs a fault description string with the boolean armabled flag.
 */
package com.videogo.pre.model.device.alarmhost.axiom;

public class FaultDes {
    public String des;
    public boolean armabled;
}
