/*
 * ARouter provider for creating and destroying stream clients, MP4 conversion with a Boolean
 * result, and setting an SSL retry count.
 */
package com.videogo.arouter.player

import com.alibaba.android.arouter.facade.template.IProvider
import com.oblatix.stream.EZStreamClient

interface EZPlayerService : IProvider{
    fun transToMp4(srcFilePath : String, destFilePath : String, deleteSrcFile : Boolean) : Boolean
    fun createCASClient(): EZStreamClient
    fun destroyClient(client: EZStreamClient)
    fun setSSLTryCount(value : Int)
}
