/*
 * Times named operations on the elapsed-realtime clock. start opens a timer for a tag, the
 * optional step and sub marks time inner stages, and stop works out the costs, drops the tag and
 * logs one TimeConsumingEvent through OblatixLog. All timers live in one shared map keyed by tag,
 * so every other call needs start first. Calls on an unknown tag do nothing, and cancel throws a
 * timer away without logging it.
 */
package com.videogo.log.timeconsuming

import android.os.SystemClock
import com.oblatix.ezvizlog.OblatixLog
import unnamed.TimeConsumingEvent

/**
 * 记录各种耗时操作
 */
object TimeConsumingEzLogTools {
    private val timeConsumingBeans: MutableMap<String, TimeConsumingBean> = HashMap()

    enum class Category(value:String){
        LAUNCH("launch"),
        MAIN("main"),
        MSGLIST("msglist");
        val value:String = value
    }

    /**
     * 启动时间打点
     */
    enum class LaunchCustinfo(value:String) {
        FIRST_LAUNCH("fl"),
        NOT_LOGIN("nl"),
        FINGERPRINT_LOGIN("dl"),
        REFRESH_SESSION_SUCCESS("rfs"),
        REFRESH_SESSION_FAILED("rff"),
        ACCOUNT_LOGIN_SUCCESS("als"),
        ACCOUNT_LOGIN_FAILED("alf"),
        ACCOUNT_TRANSFER("at");
        val value:String =value
    }

    @JvmStatic
    fun start(tag: String) {
        // A second start for a live tag is ignored, so the first start time is kept until stop or
        // cancel.
        if (timeConsumingBeans[tag] == null) {
            val bean = TimeConsumingBean()
            bean.startTime = SystemClock.elapsedRealtime()
            timeConsumingBeans[tag] = bean
        }
    }

    @JvmStatic
    fun stopWithInfo(tag: String, info: String?) {
        val bean: TimeConsumingBean? = timeConsumingBeans.get(tag)
        if (bean != null) {
            bean.info = info
            stop(tag)
        }
    }

    @JvmStatic
    fun stop(tag: String) {
        val bean: TimeConsumingBean? = timeConsumingBeans.get(tag)
        // Example: start at 1000, markStepStart at 1500, no markStepEnd, then stop at 4000;
        // totalCost is 3000 and the open step is closed at 2500.
        if (bean != null && bean.startTime > 0) {
            val now: Long = SystemClock.elapsedRealtime()
            bean.totalCost = now - bean.startTime
            // A stage that was started but never ended is closed at stop time; a stage already
            // ended keeps its cost.
            if (bean.stepStartTime > 0 && bean.stepCost == 0L) {
                bean.stepCost = now - bean.stepStartTime
            }
            if (bean.subStartTime > 0 && bean.subCost == 0L) {
                bean.subCost = now - bean.subStartTime
            }
            // The tag is removed before logging, so the same tag can be started again from fresh.
            timeConsumingBeans.remove(tag)
            OblatixLog.log(
                TimeConsumingEvent(
                    tag,
                    bean.totalCost,
                    bean.stepCost,
                    bean.subCost,
                    bean.info
                )
            )
        }
    }

    @JvmStatic
    fun setInfo(tag: String, info: String?) {
        val bean: TimeConsumingBean? = timeConsumingBeans.get(tag)
        if (bean != null) {
            bean.info = info
        }
    }

    @JvmStatic
    fun cancel(tag: String) {
        // Drops the timer without logging any event.
        timeConsumingBeans.remove(tag)
    }

    @JvmStatic
    fun markStepStart(tag: String) {
        val bean: TimeConsumingBean? = timeConsumingBeans.get(tag)
        if (bean != null) {
            bean.stepStartTime = SystemClock.elapsedRealtime()
        }
    }

    @JvmStatic
    fun markStepEnd(tag: String) {
        val bean: TimeConsumingBean? = timeConsumingBeans.get(tag)
        if (bean != null) {
            // Without a step start this does nothing; calling it again overwrites stepCost with
            // the longer span.
            if (bean.stepStartTime > 0) {
                val now: Long = SystemClock.elapsedRealtime()
                bean.stepCost = now - bean.stepStartTime
            }
        }
    }

    @JvmStatic
    fun markSubStart(tag: String) {
        val bean: TimeConsumingBean? = timeConsumingBeans.get(tag)
        if (bean != null) {
            bean.subStartTime = SystemClock.elapsedRealtime()
        }
    }

    @JvmStatic
    fun markSubEnd(tag: String) {
        val bean: TimeConsumingBean? = timeConsumingBeans.get(tag)
        if (bean != null) {
            if (bean.subStartTime > 0) {
                val now: Long = SystemClock.elapsedRealtime()
                bean.subCost = now - bean.subStartTime
            }
        }
    }

    internal class TimeConsumingBean {
        var startTime: Long = 0L
        var totalCost: Long = 0L
        var stepStartTime: Long = 0L
        var stepCost: Long = 0L
        var subStartTime: Long = 0L
        var subCost: Long = 0L
        var info: String? = ""
    }
}
