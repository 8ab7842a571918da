/*
 * Carries a refresh type plus an optional payload, and each constructor picks the type. The
 * no-argument constructor gives type 0, a CameraInfoEx gives type 3, a channel list gives type 2,
 * and the int constructor takes any value the caller passes.
 */
package com.videogo.eventbus;

import com.videogo.camera.CameraInfoEx;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareCameraInfo;

public class RefreshChannelListViewEvent {
    public int refreshType = 0;
    public List<ShareCameraInfo> channelList = new ArrayList<>();
    public CameraInfoEx cameraInfo;

    public RefreshChannelListViewEvent() {
    }

    public RefreshChannelListViewEvent(int refreshType) {
        this.refreshType = refreshType;
    }

    public RefreshChannelListViewEvent(CameraInfoEx cameraInfo) {
        this.cameraInfo = cameraInfo;
        this.refreshType = 3;
    }

    public RefreshChannelListViewEvent(List<ShareCameraInfo> channelList) {
        this.refreshType = 2;
        // Stores the caller's list reference in place of the default empty list, so a null
        // argument leaves channelList null.
        this.channelList = channelList;
    }
}
