package com.elvoro.iVMS.base.constant;

/**
 * 实时预览常量
 */
public class LiveViewConstant {
}
