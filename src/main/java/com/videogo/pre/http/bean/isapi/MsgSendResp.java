/*
 * Carries four boolean capability flags for message sending, each false unless set.
 */
package com.videogo.pre.http.bean.isapi;

public class MsgSendResp {
    public boolean isSptDirect;//直连类型
    public boolean isSptPhone;//是否支持控制号码发送
    public boolean isSptARC;//是否支持配置接警中心1上传
    public boolean isSptCloud;//是否支持ISDP+协议
}
