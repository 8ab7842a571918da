/*
 * Holds the call status, return code, version flag and caller details that a call-status query
 * returns, and is marked Serializable.
 */
package com.videogo.pre.http.bean.device.transmission;

import com.videogo.pre.model.device.doorbell.CallerInfo;

import java.io.Serializable;

/**
 * Description : 获取门口机，室内机呼叫状态(会话拨号状态)
 */
public class GetCallStatusResp implements Serializable {


    public int callStatus;
    public int rc;

    /**
     * verFlag : 0
     * callerInfo.callerType : 2
     * callerInfo.devNation : 55
     * callerInfo.devArea : 67
     * callerInfo.devNo : 0
     * callerInfo.devName : 10.0.0.16
     */
    public int verFlag = 0;
    /**
     * Java serialization of this object also needs CallerInfo to be serializable whenever this
     * field is non-null.
     */
    public CallerInfo callerInfo;
}
