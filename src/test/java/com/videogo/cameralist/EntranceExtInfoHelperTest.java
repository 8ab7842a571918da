/*
 * Drives EntranceExtInfoHelper against a CloudServer whose EntranceEndpoints hold door parameters
 * and door sensor states for each serial. refreshDoorStatus sets the device's ext status state to
 * 0 at once and later posts a MultiCameraDoneEvent carrying the serial, which the test collects
 * through EventBus. The tests expect state 1 after both requests succeed and state 2 after either
 * one fails. Other models are settled at once with state 1 and no event.
 */
package com.videogo.cameralist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.videogo.device.DeviceInfoEx;
import com.videogo.eventbus.MultiCameraDoneEvent;
import com.videogo.pre.model.device.DeviceExtStatusInfo;
import com.videogo.pre.model.device.DeviceInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.CloudServer;
import server.EntranceEndpoints;

@RunWith(RobolectricTestRunner.class)
public class EntranceExtInfoHelperTest {
    private CloudServer server;
    private EntranceEndpoints doors;
    private final List<String> done = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = CloudServer.start(0);
        server.pointApp();
        doors = server.group(EntranceEndpoints.class);
        // Registered so that onDone collects each done event; it is unregistered afterwards
        // because the default bus is shared.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onDone(MultiCameraDoneEvent event) {
        done.add(event.message);
    }

    private static DeviceInfoEx device(String serial, String model) {
        DeviceInfo info = new DeviceInfo();
        info.realmSet$deviceSerial(serial);
        info.realmSet$deviceType(model);
        return new DeviceInfoEx(info, new ArrayList<>(), null, 0, null);
    }

    private DeviceExtStatusInfo refresh(DeviceInfoEx device) throws InterruptedException {
        EntranceExtInfoHelper.Companion.refreshDoorStatus(device);
        assertEquals(0, device.getDeviceExtStatus().extInfoState);
        // Polls up to 500 times at 10 ms (about five seconds), idling the main looper on each pass
        // so that work posted to it, such as the event, gets to run.
        for (int i = 0; i < 500 && done.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one event for this serial is expected, so callers clear the list before a second
        // refresh.
        assertEquals(List.of(device.getDeviceSerial()), done);
        return device.getDeviceExtStatus();
    }

    @Test
    public void refreshReadsTheDoorFromBothRequestsAndPostsTheEvent() throws Exception {
        EntranceEndpoints.DoorParam door = new EntranceEndpoints.DoorParam();
        door.openDuration = 8;
        door.remoteControlPWStatus = true;
        doors.doorParams.put("E1", door);
        // The test expects the sensor array {1, 0} to yield magneticStatus 0, and remote control
        // true to yield remoteOpenStatus 1.
        doors.magneticStatus.put("E1", new int[]{1, 0});

        DeviceExtStatusInfo status = refresh(device("E1", "DS-K1T804MF"));

        assertEquals(1, status.extInfoState);
        assertEquals(8, status.openDuration);
        assertEquals(1, status.remoteOpenStatus);
        assertEquals(0, status.magneticStatus);
    }

    @Test
    public void oneFailedRequestFailsTheRefresh() throws Exception {
        // E2 has door parameters but no sensor entry, so the sensor request fails.
        doors.doorParams.put("E2", new EntranceEndpoints.DoorParam());

        DeviceExtStatusInfo status = refresh(device("E2", "DS-K1T8003MF"));
        assertEquals(2, status.extInfoState);
        assertEquals(5, status.openDuration);

        // A device that reports no door sensor fails the same way; the serial is free again.
        doors.magneticStatus.put("E2", new int[0]);
        done.clear();
        assertEquals(2, refresh(device("E2", "DS-K1T8003MF")).extInfoState);

        // so does a door whose parameters come back empty
        server.route("GET", "api/device/isapi/doorParam", request -> new CloudServer.Reply(204, "text/plain", ""));
        doors.magneticStatus.put("E3", new int[]{1});
        done.clear();
        assertEquals(2, refresh(device("E3", "DS-K1T8003MF")).extInfoState);
    }

    @Test
    public void otherDevicesAreDoneAtOnceWithoutRequests() throws Exception {
        DeviceInfoEx camera = device("C1", "DS-2CD2042");
        EntranceExtInfoHelper.Companion.refreshDoorStatus(camera);
        // The short wait and looper idle give any stray request or event time to appear before the
        // test asserts that none did.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, camera.getDeviceExtStatus().extInfoState);
        assertTrue(done.isEmpty());
    }
}
