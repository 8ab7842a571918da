package com.videogo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import unnamed.LocalSettings;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class PingWorkerTest {

    /**
     * Robolectric makes a new application for each test but keeps library statics, so WorkManager may
     * be an earlier test's, holding pings whose main-thread steps were dropped: those are cancelled
     * and the start runs again.
     */
    @Before
    public void startTheAppAgainWithNoEarlierPings() throws Exception {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().getResult().get();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Runs the main looper (the worker starts there) until WorkManager has no ping left to run. */
    private static void runPings() throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // At most 300 rounds with a 100 ms sleep, about 30 seconds, before the test fails.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean running = false;
            for (WorkInfo info : workManager.getWorkInfosByTag(PingWorker.class.getName()).get()) {
                // Any unfinished request with the worker's tag keeps the loop going; an empty list
                // counts as finished.
                running |= !info.getState().isFinished();
            }
            if (!running) {
                return;
            }
            // The worker body runs off the main thread, so the loop must wait between idles.
            Thread.sleep(100);
        }
        fail("the ping did not finish");
    }

    private static long lastPingTime() {
        return PrefStore.INSTANCE.getLastPingTime().get();
    }

    @Test
    public void theStartPingsTheServerHostAndLogsTheReplyOnceADay() throws Exception {
        // Port 1 does not matter: only the host, the loopback address, is pinged, and it answers
        // every packet.
        LocalSettings.setString(LocalSettings.SERVER_URL, "http://127.0.0.1:1/");
        runPings();
        long pingedAt = lastPingTime();
        assertTrue(pingedAt > 0);
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("OblatixLog");
        assertEquals(1, events.size());
        // all 4 packets came back; the average is the middle one of min/avg/max/mdev
        String event = events.get(0).msg;
        // The pattern rejects 0.0 and any time of one second or more, so a parsed average of zero
        // fails.
        assertTrue(event, event.matches("PingResultEvent\\(responseTime=0\\.\\d*[1-9]\\d*, receivedRatio=1\\.0\\)"));

        // A second run on the same day must leave the stored time and the single event unchanged.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(OneTimeWorkRequest.from(PingWorker.class));
        runPings();
        assertEquals(pingedAt, lastPingTime());
        assertEquals(1, ShadowLog.getLogsForTag("OblatixLog").size());
    }

    @Test
    public void aPingWithoutSummaryStoresNothingSoTheNextStartTriesAgain() throws Exception {
        // no server is set: ping gets no host and prints no statistics
        runPings();
        // The first worker log line shows the run got as far as choosing a target even with no
        // host.
        assertTrue(ShadowLog.getLogsForTag("PingWorker").get(0).msg.startsWith("target = "));
        // Zero means no ping time was ever stored.
        assertEquals(0, lastPingTime());
        assertTrue(ShadowLog.getLogsForTag("OblatixLog").isEmpty());
    }
}
