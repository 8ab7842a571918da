package com.videogo.restful.bean.req;

import com.videogo.restful.bean.BaseInfo;

import java.util.List;

/**
 * Alarms to mark read.
 */
public class MarkAlarmRead extends BaseInfo {
    /**
     * This is a public field with no accessors, unlike DelAlarms. The list is null until assigned.
     */
    public List<String> alarmIds;
}
