package com.videogo.pre.http.bean.device.unbind;

/**
 * Summary: 获取专享设备上一次解绑和换绑密码接口 返回结果
 */
public class VerifyCodeImageRes extends BaseUnbindRes {

    /**
     * Null when the reply has no imageUrl.
     */
    public String imageUrl;//平台获取的设备上次解绑和换密码图片的url

}
