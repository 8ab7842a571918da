/*
 * Checked exception that carries the parsed device response status as a public field.
 */
package com.hikvision.hikconnect.isapi;

/**
 * ISAPI通信异常类
 */
public class ISApiException extends Exception {

    public ISApiException(ISApiResponseStatus responseStatus) { this.responseStatus = responseStatus; }

    public ISApiResponseStatus responseStatus;
}
