package com.videogo.exception;

/**
 * A failure of the CAS client that carries commands to a device: {@link #CAS_BASE} plus the client's
 * last error (380121 is a device that is offline).
 */
public class CASClientSDKException extends BaseException {
    public static final int CAS_BASE = 380000;

    /**
     * Takes the full code with CAS_BASE already added. Nothing is added here.
     */
    public CASClientSDKException(int errorCode) {
        super(errorCode);
    }
}
