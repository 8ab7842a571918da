/*
 * Response carrying one cloud device info object plus the inherited result fields.
 */
package com.videogo.pre.http.bean.cloud;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.cloud.CloudDeviceInfo;

public class CloudDeviceResp extends BaseResp {

    public CloudDeviceInfo cloudDevice;
}
