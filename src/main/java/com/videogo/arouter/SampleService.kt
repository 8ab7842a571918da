/*
 * ARouter provider contract that declares no members of its own.
 */
package com.videogo.arouter

import com.alibaba.android.arouter.facade.template.IProvider

interface SampleService : IProvider
