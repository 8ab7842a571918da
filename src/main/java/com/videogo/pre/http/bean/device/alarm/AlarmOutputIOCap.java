/*
 * Reads the IOCap element, in which every child is optional.
 */
package com.videogo.pre.http.bean.device.alarm;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "IOCap", strict = false)
public class AlarmOutputIOCap implements Serializable {

    /**
     * Keeps -1 when the element is absent, which separates "not reported" from a reported 0; the
     * same holds for the output count below.
     */
    @Element(name = "IOInputPortNums", required = false)
    public int IOInputPortNums = -1;

    @Element(name = "IOOutputPortNums", required = false)
    public int IOOutputPortNums = -1;

    @Element(name = "isSupportSetAllIOOutput", required = false)
    public boolean isSupportSetAllIOOutput = false;

    /**
     * Unlike the two port counts, this one defaults to 0 when absent.
     */
    @Element(name = "enabledIOOutputPortNums", required = false)
    public int enabledIOOutputPortNums;
}
