package com.videogo.pre.model.message;

/**
 * An alarm message.
 */
public class AlarmInfo {
}
