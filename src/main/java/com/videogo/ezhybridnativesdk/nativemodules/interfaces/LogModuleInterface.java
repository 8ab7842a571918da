/*
 * Declares the logging hooks that native modules call: page and JSON reports, typed log lines,
 * crash reports and per-scene error records with codes.
 */
package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

public interface LogModuleInterface {
    void dclogAction(int page);
    void dclogJSON(String dclog);

    void xlogAction(int type, String content);

    void crashReport(String pid, String sTitle, String sName, String sStack, String extra);

    void sceneErrorLog(String scene, String errorMsg, int errorCode, String extra);
}
