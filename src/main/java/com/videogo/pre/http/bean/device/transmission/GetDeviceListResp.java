package com.videogo.pre.http.bean.device.transmission;

import com.videogo.pre.model.device.doorbell.BeelDeviceInfo;

import java.util.List;

/**
 * Description : 获取子设备列表请求 返回内容的实体类
 * <p>
 * devNum | 设备数目
 * <p>
 * beelDeviceInfoList | List对象 分机设备的数据
 */
public class GetDeviceListResp {

    /**
     * devNum is a separate field from the list, so it is not guaranteed to equal
     * beelDeviceInfoList.size().
     */
    public int devNum;
    public int apiId;
    public int rec;
    /**
     * This is null when the response has no matching key.
     */
    public List<BeelDeviceInfo> beelDeviceInfoList;

}
