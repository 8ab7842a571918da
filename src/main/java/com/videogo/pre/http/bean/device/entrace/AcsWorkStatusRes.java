/*
 * Holds three int arrays of status values, each null until assigned.
 */
package com.videogo.pre.http.bean.device.entrace;

public class AcsWorkStatusRes {
    public int[] doorLockStatus;
    public int[] doorStatus;
    public int[] magneticStatus;
}
