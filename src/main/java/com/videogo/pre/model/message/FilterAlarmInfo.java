package com.videogo.pre.model.message;

/**
 * An alarm of a filtered list.
 */
public class FilterAlarmInfo {
}
