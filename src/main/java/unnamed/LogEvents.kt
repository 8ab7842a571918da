package unnamed

/** A user action on a screen, logged by UnionBaseActivity.logEvent. */
data class ActivityLogEvent(val event: Int)

/** A user action, by its event code. */
data class LogEvent(val event: Int)

/** The result of a ping: average round trip in ms, and the share of packets that came back. */
data class PingResultEvent(val responseTime: Float, val receivedRatio: Float)

/** A timed operation: total, step and sub-step costs in ms, with its info. */
data class TimeConsumingEvent(val tag: String, val totalCost: Long, val stepCost: Long, val subCost: Long, val info: String?)
