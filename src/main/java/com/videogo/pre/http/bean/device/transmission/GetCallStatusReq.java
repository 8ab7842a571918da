package com.videogo.pre.http.bean.device.transmission;

/**
 * Description : 获取门口机、室内机呼叫状态（会话拨号状态）
 *
 * apiId设置为 1，表明此协议为获取呼叫状态
 *
 * rc 说明
 *
 *  0   --- 成功
 *  500 --- 参数错误
 *  503 --- 系统错误
 */
public class GetCallStatusReq {

    /**
     *  调用方法和回应的参数id
     */
    private int apiId = 1;

}
