package com.videogo.arouter.reactnative

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.videogo.ezhybridnativesdk.EZReactActivity

/**
 * Opens the PIR (motion area) setting React screen of a device's channel.
 */
@Route(path = "/reactnative/pir/setting")
class PIRSettingReactServiceImpl : PIRSettingReactService {
    /**
     * Nothing to set up; the route keeps no state.
     */
    override fun init(context: Context) {
    }

    override fun startRnModulePIRSetting(context: Context, deviceSerial: String, chanelNo: Int, entryStr: String, pageFromFlag: Int) {
        val extras = Bundle()
        extras.putString("deviceSerial", deviceSerial)
        extras.putInt("channelNo", chanelNo)
        extras.putInt("pageFromFlag", pageFromFlag)
        // The extras become the React screen's props under these exact keys.
        startReactScreen(context, BIZ, entryStr, extras)
    }

    companion object {
        const val BIZ = "PIRSetting"
    }
}

/** Opens the React screen of this biz at this entry, with the extras as its props. */
fun startReactScreen(context: Context, biz: String, entry: String, extras: Bundle) {
    val intent = Intent(context, EZReactActivity::class.java)
    intent.putExtras(extras)
    // Put after the extras, so an extra named "biz" or "entry" is overwritten.
    intent.putExtra("biz", biz)
    intent.putExtra("entry", entry)
    // Android refuses to start an activity from a non-Activity context without NEW_TASK.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
