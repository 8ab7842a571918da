/*
 * Checks the timing log of TimeConsumingEzLogTools by moving Robolectric's clock and reading
 * TimeConsumingEvent lines under the OblatixLog tag. The single expected line shows how the total,
 * step and sub-step costs are measured, and which calls log nothing.
 */
package com.videogo.log.timeconsuming;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeConsumingEzLogToolsTest {

    private static List<String> timingEvents() {
        List<String> events = new ArrayList<>();
        // Only messages starting with TimeConsumingEvent count, so other logs under the same tag
        // are ignored.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OblatixLog")) {
            if (item.msg.startsWith("TimeConsumingEvent")) {
                events.add(item.msg);
            }
        }
        return events;
    }

    private static void advance(long ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
    }

    @Test
    public void stopLogsTotalStepAndOpenSubStepOnceAndCancelLogsNothing() {
        TimeConsumingEzLogTools.start("launch");
        advance(50);
        // A second start for the same tag does not reset the clock: the total of 75 counts from
        // the first start, 50 plus 20 plus 5.
        TimeConsumingEzLogTools.start("launch");
        TimeConsumingEzLogTools.markStepStart("launch");
        advance(20);
        TimeConsumingEzLogTools.markStepEnd("launch");
        // The sub-step is still open when stopWithInfo runs, and is charged the 5 ms up to that
        // stop.
        TimeConsumingEzLogTools.markSubStart("launch");
        advance(5);
        TimeConsumingEzLogTools.stopWithInfo("launch", TimeConsumingEzLogTools.LaunchCustinfo.FIRST_LAUNCH.getValue());
        // A stop after stopWithInfo logs no second event.
        TimeConsumingEzLogTools.stop("launch");

        TimeConsumingEzLogTools.start("main");
        // After cancel, the following stop logs nothing, so only the launch event appears.
        TimeConsumingEzLogTools.cancel("main");
        TimeConsumingEzLogTools.stop("main");

        List<String> events = timingEvents();
        assertEquals(1, events.size());
        assertEquals("TimeConsumingEvent(tag=launch, totalCost=75, stepCost=20, subCost=5, info=fl)", events.get(0));
    }
}
