package com.videogo.ezhybridnativesdk.nativemodules.update;

/**
 * A bundle log record: the biz and version, the step's code (10000 check, 10001 load, 10005 moved,
 * 10006 read ...) and, for a failure, its error code and message.
 */
public class RnBadBundleEvent {
    public String biz;
    public String version;
    public int code;
    public int errCode;
    public String msg;

    /**
     * errCode 0 is the form for steps that did not fail. BundleWorker passes 1 for a failed
     * download.
     */
    public RnBadBundleEvent(String biz, String version, int code) {
        this(biz, version, code, 0, null);
    }

    public RnBadBundleEvent(String biz, String version, int code, String msg) {
        this(biz, version, code, 0, msg);
    }

    /**
     * Gson writes these public fields. A null msg is left out of the JSON by default.
     */
    public RnBadBundleEvent(String biz, String version, int code, int errCode, String msg) {
        this.biz = biz;
        this.version = version;
        this.code = code;
        this.errCode = errCode;
        this.msg = msg;
    }
}
