package com.videogo.pre.http.bean.device.transmission;

/**
 * Description : 解锁请求
 * <p>
 * apiID  -- 2
 * srcId | 门口机相应分机的号码
 * <p>
 * userType | 用户类型
 * lockId | 门锁id
 */
public class UnlockReq {

    /**
     * apiID : 2
     */
    private int apiId = 2;

    /**
     * srcId is the extension number on the door unit. The request is sent with apiId 2.
     */
    public int srcId;
    public int userType;
    public int channel;
    public int lockId;

}
