package com.elvoro.iVMS.base.constant;

/**
 * 架设方式常量
 */
public class MountTypeConstant {
}
