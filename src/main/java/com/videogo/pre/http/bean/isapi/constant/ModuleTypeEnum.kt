/*
 * Four module types, each combining local or extended with wired or wireless.
 */
package com.videogo.pre.http.bean.isapi.constant

/**
 * 枚举的模块类型
 */
enum class ModuleTypeEnum {
    localWired,extendWired,localWireless,extendWireless
}
