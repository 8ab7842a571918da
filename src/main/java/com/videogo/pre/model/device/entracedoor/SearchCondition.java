package com.videogo.pre.model.device.entracedoor;

/**
 * The condition of a door alarm search.
 */
public class SearchCondition {
}
