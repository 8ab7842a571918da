/*
 * Exercises helper methods on response and model beans by feeding them JSON through Gson and XML
 * through Simple XML, then checking what they derive. Topics include turning text fields into
 * numbers, building display names and fault texts, converting a zone status into a config, mapping
 * register-mode values, reading wire forms and cloning a panel snapshot. Fault texts need Android
 * string resources, so they are built from the Robolectric application context.
 */
package com.videogo.pre.http.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.videogo.evbeza.bean.EvbezaInfo;
import com.videogo.evbeza.bean.PyroAreaBean;
import com.videogo.evbeza.bean.PyroDeviceInfo;
import com.videogo.pre.http.bean.device.alarm.AlarmIOOutputPort;
import com.videogo.pre.http.bean.device.option.isapi.req.QueryStorageListResp;
import com.videogo.pre.http.bean.device.transmission.alarmhost.SetWirelessSrienParams;
import com.videogo.pre.http.bean.domain.GetShareDeviceResp;
import com.videogo.pre.http.bean.isapi.SubSysFault;
import com.videogo.pre.http.bean.isapi.SysFault;
import com.videogo.pre.http.bean.isapi.UserCheckResponse;
import com.videogo.pre.http.bean.isapi.ZoneStatusResp;
import com.videogo.pre.http.bean.isapi.constant.RegisterModeDevTypeEnum;
import com.videogo.pre.model.domain.ShareDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simpleframework.xml.core.Persister;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BeanHelpersTest {
    private final Gson gson = new Gson();

    @Test
    public void convertShareDeviceTurnsTextIntoNumbers() {
        GetShareDeviceResp resp = gson.fromJson("{\"resultCode\":0,\"data\":[{\"subSerial\":\"D1\",\"status\":\"1\","
                + "\"hiddnsHttpPort\":\"8080\"}]}", GetShareDeviceResp.class);
        ShareDeviceInfo info = resp.convertShareDevice().get(0);
        assertEquals("D1", info.getSubSerial());
        assertEquals(Integer.valueOf(1), info.getStatus());
        assertEquals(Integer.valueOf(8080), info.getHiddnsHttpPort());
        assertEquals(Integer.valueOf(0), info.getHiddnsRtspPort());
        // An empty data list converts to null, not to an empty list.
        assertNull(gson.fromJson("{\"data\":[]}", GetShareDeviceResp.class).convertShareDevice());
    }

    @Test
    public void displayNameOfAnOutputPort() {
        AlarmIOOutputPort port = new AlarmIOOutputPort();
        port.id = 203;
        port.ioType = "analogChannel";
        port.ioUseType = "audio";
        // For an analog channel the id 203 shows as "2->3" with a "CAM" prefix, and the use type
        // "audio" becomes "Sound".
        assertEquals("CAM2->3(Sound)", port.getDisplayName());
        port.ioType = "digitalChannel";
        port.ioUseType = "disable";
        // A digital channel uses the "IPC" prefix, and the use type "disable" is shown as "Alarm
        // Out".
        assertEquals("IPC2->3(Alarm Out)", port.getDisplayName());
        port.ioType = "local";
        // A local port shows its raw id without splitting it.
        assertEquals("Local->203", port.getDisplayName());
        port.name = "Door";
        // Once a name is set, it replaces the generated display name.
        assertEquals("Door", port.getDisplayName());
    }

    @Test
    public void faultTextsShowSubsystemZonesFromOneAndSystemIdsAsSent() {
        Context context = RuntimeEnvironment.getApplication();
        SubSysFault subSys = gson.fromJson("{\"FaultList\":[{\"Fault\":{\"type\":\"zoneTamper\",\"ZoneList\":"
                + "[{\"Zone\":{\"id\":0}},{\"Zone\":{\"id\":4}}]}},{\"Fault\":{\"type\":\"unknown\"}}]}", SubSysFault.class);
        // Subsystem zone ids 0 and 4 appear as #1 and #5, so they are shown one-based; the fault
        // of type "unknown" adds no line.
        assertEquals(Arrays.asList("Tampered[#1,#5]"), subSys.generateFaultInfo(context));
        SysFault sys = gson.fromJson("{\"FaultList\":[{\"Fault\":{\"info\":\"offline\",\"List\":[{\"id\":3}]}},"
                + "{\"Fault\":{\"info\":\"lowBattery\"}}]}", SysFault.class);
        // System fault ids appear as sent (#3), and a fault without a list gets no bracket.
        assertEquals(Arrays.asList("Device offline[#3]", "Low battery"), sys.generateFaultInfo(context));
    }

    @Test
    public void zoneStatusConvertsToAConfig() {
        ZoneStatusResp zone = gson.fromJson("{\"id\":2,\"name\":\"Hall\",\"status\":\"notRelated\"}", ZoneStatusResp.class);
        assertFalse(zone.convert().relateDetector);
        assertEquals("Hall", zone.convert().zoneName);
        zone.status = "normal";
        assertTrue(zone.convert().relateDetector);
        // Value 5 maps to wirelessSiren, while 2 maps to no entry and returns null.
        assertEquals(RegisterModeDevTypeEnum.wirelessSiren, RegisterModeDevTypeEnum.Companion.getDevTypeByValue(5));
        assertNull(RegisterModeDevTypeEnum.Companion.getDevTypeByValue(2));
    }

    @Test
    public void mendedBeansReadAndWriteTheirWireForm() throws Exception {
        JsonObject siren = gson.toJsonTree(new SetWirelessSrienParams()).getAsJsonObject();
        // A freshly built siren request already carries cmd 1028 in its JSON.
        assertEquals(1028, siren.get("cmd").getAsInt());

        Persister persister = new Persister();
        // Each element's text content is read into value, while its opt attribute is accepted
        // alongside it.
        UserCheckResponse check = persister.read(UserCheckResponse.class, "<userCheck><lockStatus opt=\"lock,unlock\">lock"
                + "</lockStatus><isDefaultPassword opt=\"true,false\">true</isDefaultPassword></userCheck>");
        assertEquals("lock", check.userCheckLockStatus.value);
        assertEquals("true", check.userCheckPassword.value);

        // The list's version and size attributes are accepted, and each hdd element becomes an
        // HddInfo whose capacity is read as a number.
        QueryStorageListResp list = persister.read(QueryStorageListResp.class, "<hddList version=\"2.0\" size=\"1\">"
                + "<hdd><id>1</id><capacity>100</capacity><status>ok</status></hdd></hddList>");
        List<QueryStorageListResp.HddInfo> hdds = list.hddInfoList;
        assertEquals(100, hdds.get(0).capacity);
    }

    @Test
    public void aPanelSnapshotCopiesAnAreaNeverArmedOrDisarmed() throws Exception {
        EvbezaInfo info = new EvbezaInfo();
        info.device = new PyroDeviceInfo();
        info.areas.add(gson.fromJson("{\"R\":1,\"N\":\"Hall\",\"S\":\"unset\"}", PyroAreaBean.class));
        // The clone keeps the area's name; an area whose state is "unset" and was never armed or
        // disarmed keeps lastSet null.
        EvbezaInfo copy = (EvbezaInfo) info.clone();
        assertEquals("Hall", copy.areas.get(0).name);
        assertNull(copy.areas.get(0).lastSet);
    }
}
