package com.hikvision.hikconnect.isapi;

/**
 * ISAPI请求执行者
 */
public final class ISAPIEmitter {

    /**
     * 请求建造者
     */
    public static final class Builder {

    }
}
