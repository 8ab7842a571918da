/*
 * Default LogModuleInterface in which every method ignores all of its arguments and only calls the
 * inherited defLog. Any effect therefore comes from ModuleInterfaceDef and never from the values
 * passed in.
 */
package com.videogo.ezhybridnativesdk.nativemodules.interfaces;

import com.videogo.ezhybridnativesdk.nativemodules.baseclass.ModuleInterfaceDef;

public class LogModuleInterfaceDef extends ModuleInterfaceDef implements LogModuleInterface{

    @Override
    public void dclogAction(int page) {
        defLog();
    }

    @Override
    public void dclogJSON(String dclog) {
        defLog();
    }

    @Override
    public void xlogAction(int type, String content) {
        defLog();
    }

    @Override
    public void crashReport(String pid, String sTitle, String sName, String sStack, String extra) {
        // The crash title, name, stack and extra text are discarded as well.
        defLog();
    }

    @Override
    public void sceneErrorLog(String scene, String errorMsg, int errorCode, String extra) {
        defLog();
    }
}
