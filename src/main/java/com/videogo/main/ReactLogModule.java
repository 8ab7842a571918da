package com.videogo.main;

import com.oblatix.ezvizlog.OblatixLog;
import com.videogo.ezhybridnativesdk.nativemodules.interfaces.LogModuleInterface;

import unnamed.AppLogger;
import unnamed.LogEvent;

/**
 * The app's log of what its React screens report: a page's action goes to the event log as a
 * {@link LogEvent}, everything else to the app's log under the tag "ReactLog".
 */
public class ReactLogModule implements LogModuleInterface {
    private static final String TAG = "ReactLog";

    @Override
    public void dclogAction(int page) {
        // page is the only value carried to the event log.
        OblatixLog.log(new LogEvent(page));
    }

    @Override
    public void dclogJSON(String dclog) {
        AppLogger.i(TAG, dclog);
    }

    @Override
    public void xlogAction(int type, String content) {
        // type and content are joined by one space into a single line.
        AppLogger.i(TAG, type + " " + content);
    }

    @Override
    public void crashReport(String pid, String sTitle, String sName, String sStack, String extra) {
        // The stack goes after a line break. The other fields share the first line, separated by
        // spaces.
        AppLogger.error(TAG, "crash " + pid + " " + sTitle + " " + sName + " " + extra + "\n" + sStack);
    }

    @Override
    public void sceneErrorLog(String scene, String errorMsg, int errorCode, String extra) {
        // Logged at error level, unlike dclogJSON and xlogAction, which use info.
        AppLogger.error(TAG, scene + " " + errorCode + " " + errorMsg + " " + extra);
    }
}
