package com.hikvision.oblatix.libs.aroutes

/**
 * 路由跳转对象
 */
class RouterItem {
}
