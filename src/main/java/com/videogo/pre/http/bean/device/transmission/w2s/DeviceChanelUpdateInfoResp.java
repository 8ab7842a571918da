/*
 * Channel update info reply, in which the status field receives one ChannelUpdateInfo per returned
 * entry.
 */
package com.videogo.pre.http.bean.device.transmission.w2s;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.device.ChannelUpdateInfo;

import java.util.List;

public class DeviceChanelUpdateInfoResp extends BaseResp {

    public List<ChannelUpdateInfo> status;
}
