/*
 * Runs as a WorkManager job that pings the app's domain at most once a day and logs the result.
 * doWork skips the ping if the last successful one was under 24 hours ago. Otherwise pingHost runs
 * the system ping command and reads its summary lines. On success it stores the new time and logs
 * a PingResultEvent. The stored time changes only after a summary is parsed, so a failed run
 * leaves the next run free to try again.
 */
package com.videogo.main

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.oblatix.ezvizlog.OblatixLog
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.LocalInfo
import unnamed.AppLogger
import unnamed.PingResultEvent
import unnamed.PrefStore

/**
 * ping WorkManager实现
 */
public class PingWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        val currentTimeMillis = System.currentTimeMillis()
        val lastPingAt: Long = PrefStore.lastPingTime.get()!!
        // 1000*60*60*24 is 86,400,000 ms, one day; a recent ping makes this run report failure
        // rather than success.
        if (currentTimeMillis - lastPingAt < 1000 * 60 * 60 * 24) {
            return Result.failure()
        }

        val domain: String = LocalInfo.getInstance().getDomain()
        return if (pingHost(domain)) Result.success() else Result.failure()
    }

    companion object {
        private val TAG: String = PingWorker::class.java.getSimpleName()

        private fun pingHost(host: String?): Boolean {
            AppLogger.log(TAG, "target = " + host)
            var process: Process? = null

            var responseTime = 0f

            var reader: BufferedReader? = null
            try {
                process =
                    Runtime.getRuntime().exec("ping -c " + 4/* 发送数据包次数 */ + " -w " + 10/* 超时时间，秒 */ + " " + host)

                // Example line: "4 packets transmitted, 3 received, 25% packet loss" gives 3.
                val receivedPattern = Pattern.compile("(\\d+) received,")
                // Example: "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" captures the four
                // numbers, and index 1, the average, becomes 12.3.
                val rttPattern = Pattern.compile("= (\\S+) ms")
                var receivedCount = -1


                reader = BufferedReader(InputStreamReader(process.getInputStream()))
                var line: String? = reader.readLine()
                while (line != null) {
                    val receivedMatcher: Matcher = receivedPattern.matcher(line.toString())
                    if (receivedMatcher.find()) {
                        receivedCount = receivedMatcher.group(1).toInt()
                        AppLogger.log(TAG, "receivedCount = " + receivedCount)
                    } else {
                        val rttMatcher: Matcher = rttPattern.matcher(line.toString())
                        if (rttMatcher.find()) {
                            val list: List<String> =
                                rttMatcher.group(1).split("/")
                            if (list.size > 2) {
                                responseTime = list.get(1).toFloat()
                                AppLogger.log(TAG, "avgTime = " + responseTime)
                            }
                        }
                    }

                    line = reader.readLine()
                }

                // If no received line appeared, the output could not be read as a summary, so
                // nothing is stored or logged.
                if (receivedCount < 0) {
                    return false
                }

                PrefStore.lastPingTime.set(System.currentTimeMillis())
                // The ratio divides by the 4 packets sent, so 3 received gives 0.75; responseTime
                // stays 0 if no round-trip line appeared.
                OblatixLog.log(PingResultEvent(responseTime, receivedCount / 4f))
                return true
            } catch (e: Exception) {
                AppLogger.log(TAG, e)
                return false
            } finally {
                if (reader != null) {
                    reader.close()
                }
                // Ends the process, if still running, and closes its other streams.
                process?.destroy()
            }
        }
    }
}
