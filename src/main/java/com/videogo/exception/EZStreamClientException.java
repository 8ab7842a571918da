/*
 * Moves error codes from the stream library into the application's error-code ranges, adding an
 * offset that depends on the range. It also defines an exception whose default code is the
 * no-error base.
 */
package com.videogo.exception;

import unnamed.AppLogger;

public class EZStreamClientException extends BaseException {
    private static final long serialVersionUID = 1L;
    private static final String TAG = "EZStreamClientException";
    public EZStreamClientException() {
        super(EZSTREAMCLIENT_NO_ERROR);
    }

    public static final int EZSTREAMCLIENT_NO_ERROR = 260000;
    public static final int EZSTREAMCLIENT_MAX_ERROR_CODE = 100000;

    // 将取流库的错误码按区间映射到应用的错误码区间
    public static int convertErrorCode(int errorCode) {
        AppLogger.log(TAG, "convertErrorCode from:" + errorCode);
        // Worked examples: 15 becomes 260015, 19005 becomes 383005, and 20005 becomes 240005.
        // Codes of 0 or below, codes from 30000 to 49999, and codes of 100000 and above come back
        // unchanged.
        if (errorCode > 0 && errorCode < 10000) {
            errorCode += EZSTREAMCLIENT_NO_ERROR;
        }
        else if (errorCode >= 10000 && errorCode < 19000) {
            errorCode -= 10000;
            errorCode += CASClientSDKException.CAS_BASE;
        }
        else if (errorCode >= 19000 && errorCode < 20000) {
            errorCode -= 19000;
            errorCode += 383000;
        }
        else if (errorCode >= 20000 && errorCode < 30000) {
            errorCode -= 20000;
            errorCode += 240000;
        }
        else if (errorCode >= 50000 && errorCode < EZSTREAMCLIENT_MAX_ERROR_CODE) {
            errorCode -= 50000;
            errorCode += HCNetSDKException.NET_SDK_BASE;
        }

        AppLogger.log(TAG, "convertErrorCode to:" + errorCode);

        return errorCode;
    }
}
