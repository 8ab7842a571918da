/*
 * Searches a channel's recordings through the HCNetSDK find-file calls and stores the resulting
 * time spans on the LocalChannel. A lazily created singleton serves as the ChannelRecordBusiness.
 * findRecordFiles opens a search over a time range and polls the handle until no files remain, the
 * channel's searchCanceled flag is set, or an error occurs. It then clips the first and last spans
 * to the requested range and writes the spans and the earliest and latest times back to the
 * channel.
 */
package com.elvoro.iVMS.business.channel;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_FILECOND;
import com.hikvision.netsdk.NET_DVR_FINDDATA_V30;
import com.hikvision.netsdk.NET_DVR_TIME;
import com.elvoro.iVMS.entity.channel.LocalChannel;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

import unnamed.ChannelRecordBusiness;
import unnamed.ErrorHandler;
import unnamed.AppLogger;
import unnamed.TimeSpan;

public class LocalChannelBusiness extends BaseChannelBusiness implements ChannelRecordBusiness {

    private static ChannelRecordBusiness instance;

    /**
     * Synchronized so that concurrent first calls create only one instance; every later call
     * returns that same object.
     */
    public static synchronized ChannelRecordBusiness getInstance() {
        if (instance == null) {
            instance = new LocalChannelBusiness();
        }
        return instance;
    }

    // #################################################################################
    // ## 搜索录像
    // #################################################################################

    @Override
    public boolean findRecordFiles(int playUserId,
                                   LocalChannel channel,
                                   Calendar calStartTime,
                                   Calendar calStopTime) {

        // A user id of -1 or a null channel returns false at once, without touching ErrorHandler
        // or the channel's state.
        if (playUserId == -1 || channel == null) {
            return false;
        }

        /** 重置取消搜索标记 */
        channel.searchCanceled = false;

        /** 重置录像记录列表 */
        channel.recordSpans.clear();

        /** 搜索结果列表 */
        List<TimeSpan> listRecordFiles = new LinkedList<>();

        /** 搜索条件 */
        NET_DVR_FILECOND netDeviceFileCond = new NET_DVR_FILECOND();
        netDeviceFileCond.lChannel = channel.getChannelNo();
        netDeviceFileCond.dwFileType = 0xFF;
        netDeviceFileCond.dwIsLocked = 0xFF;
        netDeviceFileCond.dwUseCardNo = 0;
        netDeviceFileCond.struStartTime.dwYear = calStartTime.get(Calendar.YEAR);
        // Calendar months are 0-based but the SDK time is 1-based, so a March start (MONTH 2) is
        // sent as dwMonth 3.
        netDeviceFileCond.struStartTime.dwMonth = calStartTime.get(Calendar.MONTH) + 1;
        netDeviceFileCond.struStartTime.dwDay = calStartTime.get(Calendar.DAY_OF_MONTH);
        netDeviceFileCond.struStartTime.dwHour = calStartTime.get(Calendar.HOUR_OF_DAY);
        netDeviceFileCond.struStartTime.dwMinute = calStartTime.get(Calendar.MINUTE);
        netDeviceFileCond.struStartTime.dwSecond = calStartTime.get(Calendar.SECOND);
        netDeviceFileCond.struStopTime.dwYear = calStopTime.get(Calendar.YEAR);
        netDeviceFileCond.struStopTime.dwMonth = calStopTime.get(Calendar.MONTH) + 1;
        netDeviceFileCond.struStopTime.dwDay = calStopTime.get(Calendar.DAY_OF_MONTH);
        netDeviceFileCond.struStopTime.dwHour = calStopTime.get(Calendar.HOUR_OF_DAY);
        netDeviceFileCond.struStopTime.dwMinute = calStopTime.get(Calendar.MINUTE);
        netDeviceFileCond.struStopTime.dwSecond = calStopTime.get(Calendar.SECOND);

        /** 开始搜索 */
        int iFindHandle = HCNetSDK.getInstance().NET_DVR_FindFile_V30(playUserId, netDeviceFileCond);
        // A -1 handle means the search never started; the SDK error is copied into ErrorHandler,
        // and there is no handle to close.
        if (iFindHandle == -1) {

            /** 记录错误码 */
            ErrorHandler.getInstance().setLastError(HCNetSDK.getInstance().NET_DVR_GetLastError());
            return false;
        }

        /** 录像记录 */
        NET_DVR_FINDDATA_V30 netFindData = new NET_DVR_FINDDATA_V30();
        /** 搜索轮询，直到取消 */
        while (!channel.searchCanceled) {

            /** 单条查找 */
            int iRet = HCNetSDK.getInstance().NET_DVR_FindNextFile_V30(iFindHandle, netFindData);
            /** 单条查找结果判断处理 */
            if (iRet == HCNetSDK.NET_DVR_FILE_SUCCESS) {
                // 成功找到
                Calendar calFileStartTime = toCalendar(netFindData.struStartTime);
                Calendar calFileStopTime = toCalendar(netFindData.struStopTime);

                // Spans are appended in the order the SDK returns them; the clipping below treats
                // the first span as the earliest and the last span as the latest.
                listRecordFiles.add(new TimeSpan(calFileStartTime, calFileStopTime));
                continue;
            } else if (iRet == HCNetSDK.NET_DVR_FILE_NOFIND) {
                // 没有找到
                /** 记录错误码 */
                ErrorHandler.getInstance().setLastError(5300);
                // The find handle is closed, and channel.recordSpans stays empty.
                HCNetSDK.getInstance().NET_DVR_FindClose_V30(iFindHandle);
                return false;
            } else if (iRet == HCNetSDK.NET_DVR_ISFINDING) {
                // 正在搜索
                try {
                    // While the SDK is still searching, the loop sleeps 10 ms and polls again. An
                    // interrupt is printed and polling goes on, with the thread's interrupt flag
                    // cleared by the catch.
                    Thread.sleep(10);
                    continue;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            } else if (iRet == HCNetSDK.NET_DVR_NOMOREFILE) {
                // 搜索结束
                break;
            } else {
                // 未知原因的失败
                /** 记录错误码 */
                ErrorHandler.getInstance().setLastError(HCNetSDK.getInstance().NET_DVR_GetLastError());
                // Unknown result codes close the find handle too, after its error is read.
                HCNetSDK.getInstance().NET_DVR_FindClose_V30(iFindHandle);
                return false;
            }
        }

        // This point is reached after NOMOREFILE or after a cancel. A cancel that comes after some
        // spans were found still returns true with the partial list, while a cancel before any
        // span falls to the 5300 branch.
        HCNetSDK.getInstance().NET_DVR_FindClose_V30(iFindHandle);
        if (!listRecordFiles.isEmpty()) {
            Calendar startTime = listRecordFiles.get(0).startTime;
            // Clipping edits the Calendar inside the TimeSpan in place: for a request from 08:00
            // and a first file starting at 07:40, that span's start becomes 08:00.
            if (startTime.before(calStartTime)) {
                startTime.setTimeInMillis(calStartTime.getTimeInMillis());
            }

            Calendar stopTime = listRecordFiles.get(listRecordFiles.size() - 1).stopTime;
            // The last span's stop is clipped the same way: a file ending at 18:20 against a
            // request ending at 18:00 is cut to 18:00.
            if (stopTime.after(calStopTime)) {
                stopTime.setTimeInMillis(calStopTime.getTimeInMillis());
            }

            // 记录录像检索记录
            channel.recordSpans.addAll(listRecordFiles);

            // 最早录像文件
            Calendar earliestRecord = listRecordFiles.get(0).startTime;
            // earliestRecordTime and latestRecordTime are updated in place rather than replaced,
            // so both must already be non-null; they receive the clipped values.
            channel.earliestRecordTime.setTimeInMillis(earliestRecord.getTimeInMillis());
            // 最迟录像文件
            Calendar latestRecord = listRecordFiles.get(listRecordFiles.size() - 1).stopTime;
            channel.latestRecordTime.setTimeInMillis(latestRecord.getTimeInMillis());
            return true;
        } else {
            // Reached when NOMOREFILE or a cancel arrives before any file was found; the call
            // records 5300 and leaves recordSpans empty.
            AppLogger.log("LocalChannelBusiness", "LocalChannelBusiness 搜索录像成功，但没有录像文件，不应该走到该流程！");
            /** 记录错误码 */
            ErrorHandler.getInstance().setLastError(5300);
            return false;
        }
    }

    /**
     * Convert NET_DVR_TIME into Calendar
     */
    private static Calendar toCalendar(NET_DVR_TIME time) {

        // The SDK month is 1-based, so 1 is subtracted for GregorianCalendar's 0-based month;
        // dwMonth 3 becomes Calendar.MARCH.
        return new GregorianCalendar(   time.dwYear,
                                        time.dwMonth - 1,
                                        time.dwDay,
                                        time.dwHour,
                                        time.dwMinute,
                                        time.dwSecond);
    }
}
