package com.videogo.pre.http.bean.device.transmission;

/**
 * Description : 获取当前设备的信息/通信录获取编号
 */
public class GetCallerInfoReq {

    /**
     * 调用方法和回应的参数id
     */
    private int apiId = 4;

}
