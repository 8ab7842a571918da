package com.hikvision.netsdk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the one device (recorder or camera) that the device SDK reaches on this machine: the
 * maker's native SDK and a real device can't run here. It holds the device's state in memory:
 * its record files, its serial, account and defence; {@link HCNetSDK} and the CAS client stand-in
 * answer the app's calls from it. It listens on this machine ({@link #ADDRESS}, {@link #PORT}).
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

    public static final String ADDRESS = "127.0.0.1";
    public static final int PORT = 8000;

    private final List<RecordFile> recordFiles = new ArrayList<>();
    private String serial = "";
    private String userName = "admin";
    private String password = "";
    private boolean online = true;
    private int defence;

    public static StandInDevice get() {
        return DEVICE;
    }

    /** Sets who the device is: its serial and the account that logs in to it. */
    public synchronized void setUp(String serial, String userName, String password) {
        this.serial = serial;
        this.userName = userName;
        this.password = password;
    }

    /** Plugs the device in (true) or out. */
    public synchronized void setOnline(boolean online) {
        this.online = online;
    }

    /** 1 armed, 0 disarmed. */
    public synchronized int getDefence() {
        return defence;
    }

    synchronized boolean reachable(String address, int port) {
        return online && (ADDRESS.equals(address) || "localhost".equals(address)) && port == PORT;
    }

    synchronized boolean accepts(String userName, String password) {
        return this.userName.equals(userName) && this.password.equals(password);
    }

    /** Arms or disarms the device of that serial; false when it is not this device or is offline. */
    public synchronized boolean setDefence(String serial, int defence) {
        if (!online || !this.serial.equals(serial)) {
            return false;
        }
        this.defence = defence;
        return true;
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
