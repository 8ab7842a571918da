package com.videogo.pre.http.bean.device.option;

import com.videogo.pre.http.bean.BaseRespV3;

/**
 * Adds no fields; the outcome of a transfer is carried only by the fields of BaseRespV3.
 */
public class DeviceTransferResp extends BaseRespV3 {
}
