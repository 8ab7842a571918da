package com.videogo.ezhybridnativesdk.nativemodules.update;

/**
 * The server's answer for one biz: its newest version, whether to download it (flag 1) and whether
 * it is forced (isforce 1), with the zip's address and MD5; expireTime and errCount are kept
 * locally.
 */
public class BidInfo {
    /**
     * Gson fills these by name from the check answer. Only expireTime and errCount are set
     * afterwards.
     */
    private String bid;
    private String version;
    private int isforce;
    /**
     * BundleWorker.loadRemoteBundle downloads only when flag is exactly 1.
     */
    private int flag;
    private String url;
    /**
     * An empty md5 skips the checksum test in downloadRemoteBundle.
     */
    private String md5;
    private long expireTime;
    private int errCount;

    public String getBid() {
        return bid;
    }

    public String getVersion() {
        return version;
    }

    public int getIsforce() {
        return isforce;
    }

    public int getFlag() {
        return flag;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getErrCount() {
        return errCount;
    }

    public void setErrCount(int errCount) {
        this.errCount = errCount;
    }
}
