package com.hikvision.netsdk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the one device (recorder or camera) that the device SDK reaches on this machine: the
 * maker's native SDK and a real device can't run here. It holds the device's state in memory, so far
 * its record files; {@link HCNetSDK} answers the app's calls from it. Other calls (login, settings)
 * add their state here.
 */
public class StandInDevice {

    private static final StandInDevice DEVICE = new StandInDevice();

    /** One record file: the channel it was recorded on and its span in the device's local time. */
    static final class RecordFile {
        final int channel;
        final NET_DVR_TIME start;
        final NET_DVR_TIME stop;

        RecordFile(int channel, NET_DVR_TIME start, NET_DVR_TIME stop) {
            this.channel = channel;
            this.start = start;
            this.stop = stop;
        }
    }

    private final List<RecordFile> recordFiles = new ArrayList<>();

    public static StandInDevice get() {
        return DEVICE;
    }

    /** Stores a record file that the device recorded on {@code channel} from start to stop. */
    public synchronized void addRecordFile(int channel, Calendar start, Calendar stop) {
        recordFiles.add(new RecordFile(channel, toTime(start), toTime(stop)));
    }

    /** The record files of a channel that overlap the span from..to, earliest first. */
    synchronized List<RecordFile> findRecordFiles(int channel, NET_DVR_TIME from, NET_DVR_TIME to) {
        List<RecordFile> found = new ArrayList<>();
        for (RecordFile file : recordFiles) {
            if (file.channel == channel && file.stop.stamp() > from.stamp() && file.start.stamp() < to.stamp()) {
                found.add(file);
            }
        }
        found.sort(Comparator.comparingLong(file -> file.start.stamp()));
        return found;
    }

    private static NET_DVR_TIME toTime(Calendar calendar) {
        NET_DVR_TIME time = new NET_DVR_TIME();
        time.dwYear = calendar.get(Calendar.YEAR);
        time.dwMonth = calendar.get(Calendar.MONTH) + 1;
        time.dwDay = calendar.get(Calendar.DAY_OF_MONTH);
        time.dwHour = calendar.get(Calendar.HOUR_OF_DAY);
        time.dwMinute = calendar.get(Calendar.MINUTE);
        time.dwSecond = calendar.get(Calendar.SECOND);
        return time;
    }
}
