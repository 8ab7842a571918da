package com.videogo.pre.model.device.entracedoor;

/**
 * An entrance device's motion area.
 */
public class QueryMotionDetectAreaInfo {
}
