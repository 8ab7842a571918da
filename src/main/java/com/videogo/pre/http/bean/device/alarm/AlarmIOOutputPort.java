/*
 * Maps one IOOutputPort XML element, with its nested PowerOnState element, onto public fields and
 * builds a readable label for the port. The simple-xml annotations drive parsing: every element
 * except name is required, and strict = false lets unknown elements through. clone gives a shallow
 * copy, and getDisplayName reads only id, ioType, ioUseType and name.
 */
package com.videogo.pre.http.bean.device.alarm;

import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "IOOutputPort", strict = false)
public class AlarmIOOutputPort implements Cloneable {
    @Element(name = "id")
    public int id;
    @Element(name = "IOType")
    public String ioType;
    @Element(name = "name", required = false)
    public String name;
    @Element(name = "PowerOnState")
    public PowerOnState powerOnState;
    @Element(name = "IOUseType")
    public String ioUseType;
    @Element(name = "enabled")
    public boolean enabled = true;

    @Override
    public AlarmIOOutputPort clone() {
        AlarmIOOutputPort alarmOutputPort = null;
        try {
            // Object.clone copies fields shallowly, so the copy shares the same PowerOnState
            // object; clone that too if the copy must be edited on its own.
            alarmOutputPort = (AlarmIOOutputPort) super.clone();
        } catch (CloneNotSupportedException e) {
            // cannot happen, the class is Cloneable
        }
        // This is null only if super.clone throws, which the Cloneable declaration rules out.
        return alarmOutputPort;
    }

    @Root(name = "PowerOnState", strict = false)
    public static class PowerOnState implements Cloneable {
        @Element(name = "outputState")
        public String outputState;
        @Element(name = "defaultState")
        public String defaultState;
        @Element(name = "pulseDuration")
        public int pulseDuration;

        @Override
        public PowerOnState clone() {
            PowerOnState powerOnState = null;
            try {
                // Same shallow copy: the two strings are shared references and pulseDuration is
                // copied by value.
                powerOnState = (PowerOnState) super.clone();
            } catch (CloneNotSupportedException e) {
                // cannot happen, the class is Cloneable
            }
            return powerOnState;
        }
    }

    public String getDisplayName() {
        StringBuffer sb = new StringBuffer();
        // The id packs channel and port in base 100, so id 203 gives channel 2 and port 3.
        int channel = id / 100;
        int port = id - channel * 100;
        String useType = "Alarm Out";
        // A null or "disable" use type falls back to "Alarm Out". An empty string is kept as it is
        // and later drops the parenthesised suffix.
        if (ioUseType != null && !TextUtils.equals(ioUseType, "disable")) {
            useType = ioUseType;
        }
        if ("audio".equals(useType)) {
            useType = "Sound";
        } else if ("whiteLight".equals(useType)) {
            useType = "Light";
        } else if ("electricLock".equals(useType)) {
            useType = "Lock";
        }
        // A non-empty name replaces the generated label entirely.
        if (!TextUtils.isEmpty(name)) {
            sb.append(name);
        } else {
            if (ioType != null) {
                // Only three ioType values produce text; any other value, or a null ioType, yields
                // an empty string. For example, analogChannel with id 203 and ioUseType "audio"
                // gives "CAM2->3(Sound)".
                switch (ioType) {
                    case "analogChannel":
                        //模拟
                        sb.append("CAM").append(channel).append("->").append(port);
                        if (!TextUtils.isEmpty(useType)) {
                            sb.append("(").append(useType).append(")");
                        }
                        break;
                    case "local":
                        //本地
                        sb.append("Local->").append(id);
                        break;
                    case "digitalChannel":
                        //IPC
                        sb.append("IPC").append(channel).append("->").append(port);
                        if (!TextUtils.isEmpty(useType)) {
                            sb.append("(").append(useType).append(")");
                        }
                        break;
                }
            }
        }
        return sb.toString();
    }
}
