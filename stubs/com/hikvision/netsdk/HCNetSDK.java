package com.hikvision.netsdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device maker's native network SDK: it answers the app's calls from the one device
 * that {@link StandInDevice} plays on this machine. Only the calls the app makes are here: the
 * login, the record search (find, next, close) and the last error.
 */
public class HCNetSDK {

    /** Results of NET_DVR_FindNextFile_V30. */
    public static final int NET_DVR_FILE_SUCCESS = 1000;
    public static final int NET_DVR_FILE_NOFIND = 1001;
    public static final int NET_DVR_ISFINDING = 1002;
    public static final int NET_DVR_NOMOREFILE = 1003;

    /** Error codes of NET_DVR_GetLastError. */
    static final int ERROR_PASSWORD = 1;
    static final int ERROR_NOT_LOGGED_IN = 7;
    static final int ERROR_CONNECT = 8;
    static final int ERROR_PARAMETER = 17;
    static final int ERROR_MAX_NUM = 46;

    /** How many record searches the device serves at once; a search stays open until it is closed. */
    static final int MAX_SEARCHES = 4;

    private static final HCNetSDK INSTANCE = new HCNetSDK();

    /** An open record search: the files found and how many were handed out. */
    private static final class Search {
        final List<StandInDevice.RecordFile> files;
        int next;

        Search(List<StandInDevice.RecordFile> files) {
            this.files = files;
        }
    }

    private final Map<Integer, Search> searches = new HashMap<>();
    private int nextHandle;
    private int nextUserId;
    private int lastError;

    public static HCNetSDK getInstance() {
        return INSTANCE;
    }

    public synchronized int NET_DVR_GetLastError() {
        return lastError;
    }

    /** Logs in to the device at that address; returns the login id, or -1 (unreachable, wrong account). */
    public synchronized int NET_DVR_Login_V30(String address, int port, String userName, String password,
            NET_DVR_DEVICEINFO_V30 deviceInfo) {
        // deviceInfo is never filled here, so code that reads it sees only defaults. The SDK fills
        // it with the device's details on login.
        StandInDevice device = StandInDevice.get();
        if (!device.reachable(address, port)) {
            lastError = ERROR_CONNECT;
            return -1;
        }
        if (!device.accepts(userName, password)) {
            lastError = ERROR_PASSWORD;
            return -1;
        }
        return nextUserId++;
    }

    /** Opens a search for the record files of a channel in a span; returns its handle or -1. */
    public synchronized int NET_DVR_FindFile_V30(int userId, NET_DVR_FILECOND cond) {
        if (userId < 0) {
            lastError = ERROR_NOT_LOGGED_IN;
            return -1;
        }
        if (cond == null) {
            lastError = ERROR_PARAMETER;
            return -1;
        }
        if (searches.size() == MAX_SEARCHES) {
            lastError = ERROR_MAX_NUM;
            return -1;
        }
        int handle = nextHandle++;
        searches.put(handle, new Search(StandInDevice.get().findRecordFiles(cond.lChannel,
                cond.struStartTime, cond.struStopTime)));
        return handle;
    }

    /** Hands out the next file found, or tells that none (or no more) was found. */
    public synchronized int NET_DVR_FindNextFile_V30(int findHandle, NET_DVR_FINDDATA_V30 data) {
        Search search = searches.get(findHandle);
        if (search == null || data == null) {
            lastError = ERROR_PARAMETER;
            return -1;
        }
        // This never answers NET_DVR_ISFINDING, which the SDK may return while the device is still
        // searching, so a caller's wait-and-retry path is not run.
        if (search.files.isEmpty()) {
            return NET_DVR_FILE_NOFIND;
        }
        if (search.next == search.files.size()) {
            return NET_DVR_NOMOREFILE;
        }
        StandInDevice.RecordFile file = search.files.get(search.next++);
        data.struStartTime.copyFrom(file.start);
        data.struStopTime.copyFrom(file.stop);
        return NET_DVR_FILE_SUCCESS;
    }

    public synchronized boolean NET_DVR_FindClose_V30(int findHandle) {
        if (searches.remove(findHandle) == null) {
            lastError = ERROR_PARAMETER;
            return false;
        }
        return true;
    }
}
