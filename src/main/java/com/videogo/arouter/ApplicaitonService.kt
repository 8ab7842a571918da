/*
 * ARouter provider with a single hook that initializes the application.
 */
package com.videogo.arouter

import com.alibaba.android.arouter.facade.template.IProvider

interface ApplicaitonService : IProvider {
    fun initApplication()
}
