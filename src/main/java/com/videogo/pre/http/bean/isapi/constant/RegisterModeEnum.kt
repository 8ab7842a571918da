/*
 * The two register-mode actions, entering and leaving registration mode.
 */
package com.videogo.pre.http.bean.isapi.constant

enum class RegisterModeEnum{
    //进入注册模式、退出注册模式
    enter,exit
}
