package com.videogo.pre.http.bean.device.transmission.alarmhost;

import com.videogo.pre.http.bean.device.transmission.alarmhost.base.BaseAlarmHostResp;
import com.videogo.pre.model.device.alarmhost.ZoneStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 【功能】get sub system
 */
public class GetSubSystemResp extends BaseAlarmHostResp {
    //添加分区返回参数
    public int subsysNum;
    public int subsysIdx;

    //获取分区状态返回参数
    public int guardType;// 布撤防状态：1：防区撤防； 2:：全防区布防； 3 部分防区布防
    public int inDelayTime;
    public int outDelayTime;
    public int maxDelayTime;
    /**
     * This is null when the response has no zoneStatus key.
     */
    public List<ZoneStatus> zoneStatus;

    public int singleZoneEnable; //1,单防区可用 0,单防区不可用
    public int zoneAddEnable;  // 1,防区增加可用 0,防区增加不可用
    public int extDevEnable; // 1, 扩展设备可用 0, 扩展设备不可用
    /**
     * This is indexed by capability position 0 to 7. It may be shorter or null, so check its size
     * before indexing.
     */
    public ArrayList<Integer> enableArray; // 【控制字段】保存允许\禁止能力位 0表示不允许，1表示允许
    //enableArray[0]---表示是否允许添加有线设备
    //enableArray[1]---表示是否允许添加无线设备
    //enableArray[2]---表示是否允许编辑设备
    //enableArray[3]---表示是否允许删除设备
    //enableArray[4]---表示是否允许添加防区
    //enableArray[5]---表示是否允许编辑防区
    //enableArray[6]---表示是否允许删除防区
    //enableArray[7]---表示是否允许绑定IPC通道
}
