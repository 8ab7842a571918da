/*
 * Maps the whole reply onto UpgradeData with JsonUtils. When an upgrade packet is present, it also
 * exposes that packet as a one-item version list.
 */
package com.videogo.restful.model.devicemgr;

import com.videogo.restful.bean.resp.UpgradeData;
import com.videogo.restful.bean.resp.VersionItem;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;
import com.videogo.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 获取设备升级信息<br>
 * 服务端返回设备升级信息<br>
 * <br> 
 */
public class GetUpgradeInfoResp extends BaseResponse {

    /** {@inheritDoc} */
    @Override
    public final Object parseResponse(String result) throws VideoGoNetSDKException, JSONException {
        // 判断调用是否正常

        checkResult(result);
        
        UpgradeData upgrade = JsonUtils.fromJson(result, UpgradeData.class);
        // Without a packet, the version list stays as fromJson set it; with one packet v, the list
        // becomes [v].
        if(upgrade.getUpgradePacketInfo() != null) {
            List<VersionItem> versionList = new ArrayList<VersionItem>();
            versionList.add(upgrade.getUpgradePacketInfo());
            upgrade.setVersionItems(versionList);
        }
        return upgrade;
    }
}
