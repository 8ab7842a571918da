package com.videogo.exception;

/**
 * A failure of the device network SDK: {@link #NET_SDK_BASE} plus the SDK's last error (330001 is a
 * wrong user name or password).
 */
public class HCNetSDKException extends BaseException {
    public static final int NET_SDK_BASE = 330000;

    /**
     * Takes the full code with NET_SDK_BASE already added. Nothing is added here.
     */
    public HCNetSDKException(int errorCode) {
        super(errorCode);
    }
}
