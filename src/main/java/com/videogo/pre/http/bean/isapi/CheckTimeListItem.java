package com.videogo.pre.http.bean.isapi;

/**
 * One check-time option of a zone's capabilities.
 */
public class CheckTimeListItem {
}
