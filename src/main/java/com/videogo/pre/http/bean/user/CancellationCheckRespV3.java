/*
 * Adds no fields, so it carries only what BaseRespV3 itself holds.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;

public class CancellationCheckRespV3 extends BaseRespV3 {
}
