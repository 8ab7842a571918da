/*
 * Pairs one VersionItem, the package offered, with a list of VersionItems to show; both are stored
 * by reference and stay null until set, so check them before use.
 */
package com.videogo.restful.bean.resp;

import java.util.List;

/**
 * A device's upgrade: the package offered and the versions to show.
 */
public class UpgradeData {
    private VersionItem upgradePacketInfo;
    private List<VersionItem> versionItems;

    public VersionItem getUpgradePacketInfo() {
        return upgradePacketInfo;
    }

    public void setUpgradePacketInfo(VersionItem upgradePacketInfo) {
        this.upgradePacketInfo = upgradePacketInfo;
    }

    public List<VersionItem> getVersionItems() {
        return versionItems;
    }

    public void setVersionItems(List<VersionItem> versionItems) {
        this.versionItems = versionItems;
    }
}
