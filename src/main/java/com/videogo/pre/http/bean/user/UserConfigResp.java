/*
 * Response holder with an integer-to-integer config map, an evaluation flag and an interval.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.pre.http.bean.BaseResp;

import java.util.Map;

public class UserConfigResp extends BaseResp {
    public Map<Integer, Integer> config;
    public boolean evaluation;
    public int interval;
}
