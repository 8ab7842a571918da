package com.videogo.exception;

/**
 * Exception for alarm-host errors; the code goes to BaseException without change.
 */
public class AlarmHostException extends BaseException {
    public AlarmHostException(int code) {
        super(code);
    }

    /**
     * @param innerDesc 错误内部描述
     * @param code      错误码
     */
    public AlarmHostException(String innerDesc, int code) {
        super(innerDesc, code);
    }
}
