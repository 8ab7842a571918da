package com.videogo.pre.http.bean.user;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;

/**
 * <p>
 * 注销账号
 * </p>
 */
public class CancellationRespV3 extends BaseRespV3 {
}
