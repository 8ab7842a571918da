/*
 * Exception that carries only an int error code, which it hands to BaseException.
 */
package com.videogo.exception;

/**
 * @docs 视频对讲异常
 */
public class VideoIntercomException extends BaseException {
    public VideoIntercomException(int code) {
        super(code);
    }
}
