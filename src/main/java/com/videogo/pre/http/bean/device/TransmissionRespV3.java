/*
 * BaseRespV3 response carrying a single data string field.
 */
package com.videogo.pre.http.bean.device;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;

public class TransmissionRespV3 extends BaseRespV3 {
    public String data;
}
