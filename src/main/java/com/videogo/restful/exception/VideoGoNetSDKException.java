package com.videogo.restful.exception;

import com.videogo.exception.BaseException;

/**
 * A failed server call: the server's result code, or one of the client's codes below. A reply may
 * attach an object that the caller still needs (see {@link #setObject(Object)}).
 */
public class VideoGoNetSDKException extends BaseException {
    /** The server could not be reached. */
    public static final int CONNECT_ERROR = 99995;
    /** The server answered with an HTTP error or a reply that can't be read. */
    public static final int SERVER_ERROR = 99999;

    /**
     * Null unless a reply sets it; callers must check for null and cast it themselves.
     */
    private Object object;

    public VideoGoNetSDKException(String desc, int errorCode) {
        super(desc, errorCode);
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
