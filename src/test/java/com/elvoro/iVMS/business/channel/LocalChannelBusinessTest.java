/*
 * Tests LocalChannelBusiness's record search against record files that StandInDevice holds per
 * channel. The first test searches one day on channel 1. It keeps only that channel's files that
 * touch the window, clips them to the window, and checks the channel's earliest and latest times.
 * The second test shows that an empty channel and an invalid login both fail with an error code
 * and leave the channel's spans as they were.
 */
package com.elvoro.iVMS.business.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvoro.iVMS.entity.channel.LocalChannel;
import com.hikvision.netsdk.StandInDevice;

import java.util.GregorianCalendar;

import org.junit.Test;

import unnamed.ErrorHandler;
import unnamed.TimeSpan;

/** The record search through the device stand-in, which holds the record files of each channel. */
public class LocalChannelBusinessTest {

    /**
     * Year and month are fixed, and Calendar months count from zero; only day, hour and minute
     * vary across the tests.
     */
    private static GregorianCalendar at(int day, int hour, int minute) {
        return new GregorianCalendar(2024, 2, day, hour, minute, 0);
    }

    @Test
    public void findsTheChannelsFilesInTheDayAndClampsTheEnds() {
        StandInDevice device = StandInDevice.get();
        device.addRecordFile(1, at(5, 9, 0), at(5, 10, 0));
        // This file starts before the window and ends inside it, so its span should come back with
        // the start clamped to midnight.
        device.addRecordFile(1, at(4, 23, 50), at(5, 0, 20));
        device.addRecordFile(1, at(5, 23, 40), at(6, 0, 30));
        // This file lies wholly after the window and is dropped, and the channel-2 file below is
        // dropped for being on another channel.
        device.addRecordFile(1, at(6, 8, 0), at(6, 9, 0));
        device.addRecordFile(2, at(5, 12, 0), at(5, 13, 0));
        LocalChannel channel = new LocalChannel(1);

        // User id 0 is accepted here, and the search fills channel.recordSpans in time order and
        // returns true.
        assertTrue(LocalChannelBusiness.getInstance().findRecordFiles(0, channel, at(5, 0, 0), at(6, 0, 0)));

        // Three of the five files remain: the day-6 morning file and the channel-2 file fall out.
        assertEquals(3, channel.recordSpans.size());
        TimeSpan first = channel.recordSpans.get(0);
        assertEquals(at(5, 0, 0).getTimeInMillis(), first.startTime.getTimeInMillis());
        assertEquals(at(5, 0, 20).getTimeInMillis(), first.stopTime.getTimeInMillis());
        assertEquals(at(5, 9, 0).getTimeInMillis(), channel.recordSpans.get(1).startTime.getTimeInMillis());
        assertEquals(at(6, 0, 0).getTimeInMillis(), channel.recordSpans.get(2).stopTime.getTimeInMillis());
        // Earliest and latest follow the clamped ends, not the files' own 23:50 start and 00:30
        // end.
        assertEquals(at(5, 0, 0).getTimeInMillis(), channel.earliestRecordTime.getTimeInMillis());
        assertEquals(at(6, 0, 0).getTimeInMillis(), channel.latestRecordTime.getTimeInMillis());
    }

    @Test
    public void noFileOrNoLoginFailsAndKeepsThePreviousSpans() {
        LocalChannel channel = new LocalChannel(3);
        // each empty search closes its handle, so the device serves the next one
        for (int i = 0; i < 5; i++) {
            // Channel 3 has no files, so each of the five rounds must fail with the same error
            // 5300 rather than a different one once searches repeat.
            assertFalse(LocalChannelBusiness.getInstance().findRecordFiles(0, channel, at(5, 0, 0), at(6, 0, 0)));
            assertEquals(5300, ErrorHandler.getInstance().getLastError());
        }
        assertTrue(channel.recordSpans.isEmpty());

        channel.recordSpans.add(new TimeSpan(at(1, 0, 0), at(1, 1, 0)));
        // User id -1 also fails, and the span added just before must survive, so a failed search
        // leaves the list untouched.
        assertFalse(LocalChannelBusiness.getInstance().findRecordFiles(-1, channel, at(5, 0, 0), at(6, 0, 0)));
        assertEquals(1, channel.recordSpans.size());
    }
}
