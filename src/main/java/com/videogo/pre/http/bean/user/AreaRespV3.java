/*
 * Response holder that carries the login area as an AreaDomain on the BaseRespV3 base.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.config.AreaDomain;

public class AreaRespV3 extends BaseRespV3 {

    public AreaDomain loginArea;

}
