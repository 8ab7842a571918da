package com.elvoro.iVMS.entity.channel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.TimeSpan;

/**
 * A channel of a device on the local network, with the result of its last record search.
 */
public class LocalChannel {

    private final int channelNo;

    /** Set to stop a running record search. */
    public volatile boolean searchCanceled;
    /**
     * Filled by a record search. Both Calendars hold the time the channel was made until a search
     * sets them.
     */
    public final List<TimeSpan> recordSpans = new ArrayList<>();
    public final Calendar earliestRecordTime = Calendar.getInstance();
    public final Calendar latestRecordTime = Calendar.getInstance();

    public LocalChannel(int channelNo) {
        this.channelNo = channelNo;
    }

    public int getChannelNo() {
        return channelNo;
    }
}
