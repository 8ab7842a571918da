/*
 * Simple XML mapping of a remotePermission element as ten boolean rights, with helpers that set
 * them all at once and test whether all are granted. Missing elements are allowed and leave a flag
 * false; unknown elements are ignored. A new permission field has to be added to all three methods
 * so they keep covering every flag.
 */
package com.videogo.pre.http.bean.isapi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "remotePermission", strict = false)
public class RemotePermission {

    @Element(name = "logOrStateCheck", required = false)
    public boolean logOrStateCheck;
    @Element(name = "parameterConfig", required = false)
    public boolean parameterConfig;
    @Element(name = "restartOrShutdown", required = false)
    public boolean restartOrShutdown;
    @Element(name = "upgrade", required = false)
    public boolean upgrade;
    @Element(name = "alarmOutOrUpload", required = false)
    public boolean alarmOutOrUpload;
    @Element(name = "subSysOrZoneArm", required = false)
    public boolean subSysOrZoneArm;
    @Element(name = "subSysOrZoneDisarm", required = false)
    public boolean subSysOrZoneDisarm;
    @Element(name = "subSysOrZoneClearArm", required = false)
    public boolean subSysOrZoneClearArm;
    @Element(name = "zoneBypass", required = false)
    public boolean zoneBypass;
    @Element(name = "zoneBypassRecover", required = false)
    public boolean zoneBypassRecover;

    /**
     * Sets all ten flags to true, after which isEnabled returns true.
     */
    public void enableAll() {
        logOrStateCheck = true;
        parameterConfig = true;
        restartOrShutdown = true;
        upgrade = true;
        alarmOutOrUpload = true;
        subSysOrZoneArm = true;
        subSysOrZoneDisarm = true;
        subSysOrZoneClearArm = true;
        zoneBypass = true;
        zoneBypassRecover = true;
    }

    /**
     * Clears all ten flags; isEnabled then returns false.
     */
    public void disableAll() {
        logOrStateCheck = false;
        parameterConfig = false;
        restartOrShutdown = false;
        upgrade = false;
        alarmOutOrUpload = false;
        subSysOrZoneArm = false;
        subSysOrZoneDisarm = false;
        subSysOrZoneClearArm = false;
        zoneBypass = false;
        zoneBypassRecover = false;
    }

    /**
     * True only when all ten flags are set; a single false flag makes it false, for example
     * calling enableAll and then setting zoneBypass = false. Evaluation stops at the first false
     * flag.
     */
    public boolean isEnabled() {
        return logOrStateCheck && parameterConfig && restartOrShutdown && upgrade && alarmOutOrUpload
                && subSysOrZoneArm && subSysOrZoneDisarm && subSysOrZoneClearArm && zoneBypass && zoneBypassRecover;
    }
}
