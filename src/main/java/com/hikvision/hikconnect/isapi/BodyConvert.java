/*
 * Generic conversion contract from In to Out, with an empty nested Factory.
 */
package com.hikvision.hikconnect.isapi;

/**
 * Body对象转换接口
 */
public interface BodyConvert<In, Out> {

    public static abstract class Factory {
    }
}
