package com.videogo.exception;

/**
 * An error the app reports with a numeric code, and where known a description of its inner cause.
 */
public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(int errorCode) {
        this("", errorCode);
    }

    public BaseException(String innerDesc, int errorCode) {
        // The message always ends with the code in brackets, e.g. "login failed (330001)".
        super(innerDesc + " (" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
