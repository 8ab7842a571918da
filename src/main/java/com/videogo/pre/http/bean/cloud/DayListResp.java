/*
 * Response carrying a list of day strings plus the inherited result fields.
 */
package com.videogo.pre.http.bean.cloud;

import com.videogo.pre.http.bean.BaseResp;

import java.util.List;

public class DayListResp extends BaseResp {

    public List<String> dayList;
}
