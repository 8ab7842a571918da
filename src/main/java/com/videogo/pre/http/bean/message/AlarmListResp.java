/*
 * Response holder that pairs a list of alarm records with a received count and a total count.
 */
package com.videogo.pre.http.bean.message;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.message.AlarmInfo;

import java.util.List;

public class AlarmListResp extends BaseResp {
    public List<AlarmInfo> alarms;
    public int recvCount;
    public int totalCount;
}
