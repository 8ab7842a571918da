/*
 * Adds no fields; only the inherited result code and description apply.
 */
package com.videogo.pre.http.bean.device;

import com.videogo.pre.http.bean.BaseResp;

public class SetDetectionSensitityResp extends BaseResp {

    public SetDetectionSensitityResp() {
    }
}
