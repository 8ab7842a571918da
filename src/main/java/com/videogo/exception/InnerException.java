package com.videogo.exception;

/**
 * A failure inside the app itself while it prepares a command to a device.
 */
public class InnerException extends BaseException {
    /**
     * innerDesc leads the message, followed by the code in brackets.
     */
    public InnerException(String innerDesc, int errorCode) {
        super(innerDesc, errorCode);
    }
}
