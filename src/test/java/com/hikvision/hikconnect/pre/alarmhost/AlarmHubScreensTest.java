/*
 * Robolectric tests for the alarm hub screens against a CloudServer whose HubEndpoints group holds
 * hubs the tests edit directly. openHub adds a hub with a new serial and lets the test change it.
 * It then opens AxiomMainActivity and waits until AxiomHubDataManager reports that serial; the
 * screens opened afterwards read the hub from that singleton, so openHub runs first in each test
 * that needs a hub. Screens are built from intents and driven by clicks and performItemClick.
 * Results come back through ShadowActivity.receiveResult, and checks cover list rows, results,
 * toasts and the hub's fields on the server. Unlike the device-settings tests, await here fails
 * the test on timeout.
 */
package com.hikvision.hikconnect.pre.alarmhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hikvision.hikconnect.R;
import com.hikvision.hikconnect.pre.alarmhost.activity.AlarmDeviceSelectActivity;
import com.hikvision.hikconnect.pre.alarmhost.activity.AlarmHostDelayActivity;
import com.hikvision.hikconnect.pre.alarmhost.activity.AlarmTimeSettingActivity;
import com.hikvision.hikconnect.pre.alarmhost.axiom.main.AxiomMainActivity;
import com.hikvision.hikconnect.pre.alarmhost.axiom.model.SubsysStatusInfo;
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.AddWirelessDeviceActivity;
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.AllSubsysAdapter;
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.RegisterModeActivity;
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.RelateSubsysActivity;
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.WirelessRecvListActivity;
import com.hikvision.hikconnect.pre.alarmhost.axiom.view.ZoneListActivity;
import com.videogo.pre.model.device.alarmhost.ExtDeviceType;
import com.videogo.pre.model.device.alarmhost.SubSystemInfo;
import com.videogo.pre.model.device.alarmhost.axiom.AxiomExtDeviceInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.CloudServer;
import server.HubEndpoints;
import unnamed.AxiomHubDataManager;
import unnamed.AxiomRefreshEvent;
import unnamed.DelayTimeChangedEvent;

@RunWith(RobolectricTestRunner.class)
public class AlarmHubScreensTest {
    private CloudServer server;
    /**
     * The hub added by the latest openHub call. A test that calls openHub twice reads the second
     * hub after the second call.
     */
    private HubEndpoints.Hub hub;
    /**
     * Static, so it keeps counting across tests in the same JVM.
     */
    private static int serials;

    @Before
    public void startServer() throws Exception {
        server = CloudServer.start(0);
        server.pointApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about 5 s, idling the main looper each time. It
     * then asserts the condition, so a timeout fails the test here.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The stand-in holds a hub (set up by the caller), which the user opens on its main screen. */
    private AxiomMainActivity openHub(java.util.function.Consumer<HubEndpoints.Hub> setup) throws InterruptedException {
        // The counter and nanoTime make each serial new, for example "Q1" followed by the
        // nanosecond clock. Without that, the await below could pass on a hub loaded by an earlier
        // call.
        String serial = "Q" + (++serials) + System.nanoTime();
        hub = server.group(HubEndpoints.class).addHub(serial);
        // Changes are made before the main screen is built, so the screen loads the altered hub.
        setup.accept(hub);
        AxiomMainActivity main = Robolectric.buildActivity(AxiomMainActivity.class,
                new Intent().putExtra("com.videogo.EXTRA_DEVICE_SERIAL", serial)).setup().get();
        // Later screens read the current hub from this singleton, so returning before it holds the
        // new serial would leave them on an old hub.
        await(() -> serial.equals(AxiomHubDataManager.getInstance().getDeviceSerial()));
        return main;
    }

    /**
     * Builds each row through the adapter with no recycled view and reads its text, so every row
     * must be a TextView.
     */
    private static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return texts;
    }

    @Test
    public void devicePickerListsWhatTheHubSupportsAndReturnsTheChoice() throws Exception {
        // Without siren and keypad, the four remaining types appear in the order asserted below.
        openHub(h -> h.caps.removeAll(Arrays.asList("siren", "keypad")));
        Activity activity = Robolectric.buildActivity(AlarmDeviceSelectActivity.class,
                new Intent().putExtra("com.videogoEXTRA_FROM_AXIOM", true)).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> list.getAdapter().getCount() == 4);
        // The short sleep and idle let any further list updates land before the rows are read.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Detector", "Output module", "Repeater", "Card reader"), rows(list));

        // Position 3 is "Card reader". The screen returns its type code and its name string id,
        // and the add screen takes both back as extras.
        list.performItemClick(null, 3, 3);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(ExtDeviceType.CardReader.getType(), result.getIntExtra("com.videogoEXTRA_WIRELESS_DEVICE_TYPE", 0));
        assertEquals(R.string.ext_device_card_reader, result.getIntExtra("com.videogoEXTRA_WIRELESS_DEVICE_NAME", 0));
    }

    @Test
    public void registerModeListsItsTypesAndOpensTheRegisterScreen() throws Exception {
        // Only these two register types are kept, so the list shows two rows.
        openHub(h -> h.registerTypes.retainAll(Arrays.asList("detetor", "wirelessSiren")));
        Activity activity = Robolectric.buildActivity(AlarmDeviceSelectActivity.class, new Intent()
                .putExtra("com.videogoEXTRA_FROM_AXIOM", true).putExtra("key_device_type", 6).putExtra("address_key", 3))
                .setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("Detector", "Siren"), rows(list));

        // Row 1, "Siren", has the type RadioAlarm, the same pairing the add screen shows. The
        // address 3 from the extras is passed on to the register screen.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterModeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("address_key", 0));
        assertEquals(ExtDeviceType.RadioAlarm.getType(), next.getIntExtra("com.videogoEXTRA_WIRELESS_DEVICE_TYPE", 0));
    }

    @Test
    public void delayScreenShowsBothDelaysOpensTheEditorAndFollowsChanges() {
        SubSystemInfo info = new SubSystemInfo();
        info.setInDelayTime(30);
        info.setOutDelayTime(45);
        // No hub is opened here; the delays come only from the SubSystemInfo extra.
        ActivityController<AlarmHostDelayActivity> controller = Robolectric.buildActivity(AlarmHostDelayActivity.class,
                new Intent().putExtra("com.videogo.EXTRA_SYSTEM_INFO", info)).setup();
        Activity activity = controller.get();
        TextView enter = activity.findViewById(R.id.enter_delay_value_tv);
        assertEquals("30s", enter.getText().toString());
        assertEquals("45s", ((TextView) activity.findViewById(R.id.exit_delay_value_tv)).getText().toString());

        activity.findViewById(R.id.exit_delay_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlarmTimeSettingActivity.class.getName(), next.getComponent().getClassName());
        // The exit row opens the editor with type 2 and its current value 45.
        assertEquals(2, next.getIntExtra("key_des_type", 0));
        assertEquals(45, next.getIntExtra("key_origin_value", 0));

        // The event is posted while the screen is paused, and the new enter delay shows after
        // resume.
        controller.pause();
        EventBus.getDefault().post(new DelayTimeChangedEvent(60, 90));
        controller.resume();
        assertEquals("60s", enter.getText().toString());

        // opened without a subsystem: no delays to edit, so a tap opens nothing
        Activity bare = Robolectric.buildActivity(AlarmHostDelayActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        assertEquals("0s", ((TextView) bare.findViewById(R.id.enter_delay_value_tv)).getText().toString());
        bare.findViewById(R.id.enter_delay_layout).performClick();
        assertNull(shadowOf(bare).getNextStartedActivity());
    }

    @Test
    public void delayEditorSetsTheDelayOnTheHubOrShowsItsRefusal() throws Exception {
        openHub(h -> { });
        SubSystemInfo info = new SubSystemInfo();
        info.setId(2);
        info.setInDelayTime(30);
        info.setOutDelayTime(60);
        ActivityController<AlarmHostDelayActivity> delays = Robolectric.buildActivity(AlarmHostDelayActivity.class,
                new Intent().putExtra("com.videogo.EXTRA_SYSTEM_INFO", info)).setup();
        delays.get().findViewById(R.id.exit_delay_layout).performClick();
        Activity setting = Robolectric.buildActivity(AlarmTimeSettingActivity.class,
                shadowOf(delays.get()).getNextStartedActivity()).setup().get();
        // The delays screen is paused while the editor is open and resumed after it finishes, so
        // it shows the new value.
        delays.pause();
        TextView field = setting.findViewById(R.id.time_et);
        assertEquals("60", field.getText().toString());
        ViewGroup titleBar = setting.findViewById(R.id.title_bar);

        // The hub refuses 300 with BAD_PARAMETERS. The editor stays open and the hub keeps 60.
        field.setText("300");
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The hub refused the request (" + HubEndpoints.BAD_PARAMETERS + ")", ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isFinishing());
        assertEquals(60, hub.subsystems.get(2).exitDelay);

        field.setText("90");
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
        await(setting::isFinishing);
        delays.resume();
        assertEquals("90s", ((TextView) delays.get().findViewById(R.id.exit_delay_value_tv)).getText().toString());
        // Only the edited exit delay changes; the enter delay stays 30.
        assertEquals(30, hub.subsystems.get(2).enterDelay);
        assertEquals(90, hub.subsystems.get(2).exitDelay);
    }

    @Test
    public void hubScreenListsTheSubsystemsAndATapOpensItsDelays() throws Exception {
        AxiomMainActivity main = openHub(h -> {
            h.subsystems.get(2).alarm = true;
            h.subsystems.get(2).exitDelay = 45;
        });
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_subsys);
        // A RecyclerView creates no children until measured and laid out; 800 px fits both
        // subsystem rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Subsystem 2", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // With only alarm and exit delay changed, the hub gives subsystem 2 "Away armed" and
        // subsystem 1 "Disarmed".
        assertEquals("Away armed", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_alarm).getVisibility());
        assertEquals("Disarmed", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_alarm).getVisibility());

        row.performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AlarmHostDelayActivity.class.getName(), next.getComponent().getClassName());
        SubSystemInfo info = next.getParcelableExtra("com.videogo.EXTRA_SYSTEM_INFO");
        // The tapped row hands the delay screen subsystem 2 with enter delay 30 and exit delay 45.
        assertEquals(Arrays.asList(2, 30, 45), Arrays.asList(info.getId(), info.getInDelayTime(), info.getOutDelayTime()));
    }

    /**
     * Collects the type of each AxiomRefreshEvent in the order received.
     */
    public static class RefreshEvents {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onEvent(AxiomRefreshEvent event) {
            types.add(event.type);
        }
    }

    /**
     * Opens the add screen with the new device's serial and taps the type row. It checks that the
     * picker was started, then returns the chosen type's name and code as the picker would.
     */
    private AddWirelessDeviceActivity addScreen(String serial, ExtDeviceType type) {
        AddWirelessDeviceActivity activity = Robolectric.buildActivity(AddWirelessDeviceActivity.class,
                new Intent().putExtra("com.videogo.EXTRA_DEVICE_SERIAL", serial)).setup().get();
        activity.findViewById(R.id.select_type_layout).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlarmDeviceSelectActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("com.videogoEXTRA_WIRELESS_DEVICE_NAME", type.getName())
                .putExtra("com.videogoEXTRA_WIRELESS_DEVICE_TYPE", type.getType()));
        return activity;
    }

    @Test
    public void addingADeviceRegistersItOnTheHubAndReturnsToTheHub() throws Exception {
        openHub(h -> { });
        RefreshEvents events = new RefreshEvents();
        EventBus.getDefault().register(events);
        AddWirelessDeviceActivity activity = addScreen("SIREN0001", ExtDeviceType.RadioAlarm);
        assertEquals("Siren", ((TextView) activity.findViewById(R.id.device_type_tv)).getText().toString());
        activity.findViewById(R.id.submit_btn).performClick();
        await(activity::isFinishing);
        EventBus.getDefault().unregister(events);

        assertTrue(hub.devices.get("SIREN0001").startsWith("siren "));
        // Exactly one refresh event, of type 3, is posted by a successful add.
        assertEquals(Collections.singletonList(3), events.types);
        // After adding, the screen starts the hub main screen and finishes.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AxiomMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Device added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aKeypadIsAddedWithTheSubsystemPickedForIt() throws Exception {
        openHub(h -> { });
        AddWirelessDeviceActivity activity = addScreen("KEYPAD0001", ExtDeviceType.KeyPad);
        activity.findViewById(R.id.select_subsys_layout).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(RelateSubsysActivity.class, pick).setup().get();
        ListView list = picker.findViewById(R.id.list_view);
        // The relation picker lists both subsystems between "All subsystems" and "Not related",
        // with row 1, "Subsystem 1", checked at first.
        assertEquals(Arrays.asList("All subsystems", "Subsystem 1", "Subsystem 2", "Not related"), rows(list));
        assertEquals(1, list.getCheckedItemPosition());

        list.performItemClick(null, 2, 2);
        // The picker's own result code and intent are fed back to the add screen, as the system
        // would after it finishes.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Subsystem 2", ((TextView) activity.findViewById(R.id.tv_subsys)).getText().toString());
        activity.findViewById(R.id.submit_btn).performClick();
        await(activity::isFinishing);
        // The hub stores the keypad with subsystem 2 in its entry.
        assertEquals("fingerprint 2 -1", hub.devices.get("KEYPAD0001"));

        // a hub without subsystems shows no subsystem row and takes the keypad without one
        openHub(h -> h.subSystemSupported = false);
        AddWirelessDeviceActivity plain = addScreen("KEYPAD0002", ExtDeviceType.KeyPad);
        assertEquals(View.GONE, plain.findViewById(R.id.select_subsys_layout).getVisibility());
        plain.findViewById(R.id.submit_btn).performClick();
        await(plain::isFinishing);
        // Without subsystem support the keypad is stored with 0 where the subsystem went.
        assertEquals("fingerprint 0 -1", hub.devices.get("KEYPAD0002"));
    }

    @Test
    public void addFailuresAreShownAndKeepTheScreen() throws Exception {
        openHub(h -> h.caps.remove("repeater"));
        // The hub already holds this serial, so the add is refused with DEVICE_EXIST.
        hub.devices.put("REMOTE001", "remoteCtrl 0 -1");
        AddWirelessDeviceActivity activity = addScreen("REMOTE001", ExtDeviceType.RemoteControl);
        activity.findViewById(R.id.submit_btn).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The hub refused the request (" + HubEndpoints.DEVICE_EXIST + ")", ShadowToast.getTextOfLatestToast());

        AddWirelessDeviceActivity repeater = addScreen("REPEAT001", ExtDeviceType.Repeaters);
        repeater.findViewById(R.id.submit_btn).performClick();
        // The first failure's toast is still the latest, so the wait counts toasts instead of
        // reading text.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("The hub refused the request (" + HubEndpoints.NOT_SUPPORT + ")", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing() || repeater.isFinishing());
        // A refused add leaves both screens open and puts nothing on the hub.
        assertFalse(hub.devices.containsKey("REPEAT001"));

        // a serial shorter than 9 characters is refused before any request
        ((TextView) repeater.findViewById(R.id.serial_num_tv)).setText("SHORT");
        repeater.findViewById(R.id.submit_btn).performClick();
        // The short serial is refused synchronously, so no await is needed.
        assertEquals("Enter a valid serial number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zoneListReturnsTheChosenZone() throws Exception {
        // With zone 5 added, the list shows three rows, and zone 5 is the third.
        openHub(h -> h.zones.put(5, ""));
        Activity activity = Robolectric.buildActivity(ZoneListActivity.class,
                new Intent().putExtra("com.videogoEXTRA_ZONE_ID", 2)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_zone);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getChildCount());
        assertEquals("Zone 5", ((TextView) list.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());

        // Tapping a zone returns its id and name as the result.
        list.getChildAt(2).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(5, result.getIntExtra("com.videogoEXTRA_ZONE_ID", 0));
        assertEquals("Zone 5", result.getStringExtra("com.videogo.EXTRA_NAME"));
    }

    /**
     * Opens the receiver list with add_type 3, waits for three rows and taps the first. It appends
     * "result " with the returned address, so callers check the rows and the result in one list.
     */
    private static List<String> receiverRows() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(WirelessRecvListActivity.class, new Intent().putExtra("add_type", 3))
                .setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> list.getAdapter().getCount() == 3);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = rows(list);
        list.performItemClick(null, 0, 0);
        rows.add("result " + shadowOf(activity).getResultIntent().getIntExtra("address_key", 0));
        return rows;
    }

    @Test
    public void receiverListComesFromTheHubOrTheCacheWithTheKeypads() throws Exception {
        // Receiver 0's address on the hub is set to 4. The first row and the returned address both
        // show 4, and two keypad rows follow.
        openHub(h -> h.receivers.set(0, 4));
        assertEquals(Arrays.asList("Wireless receiver 4", "Keypad 1", "Keypad 2", "result 4"), receiverRows());

        AxiomExtDeviceInfo cached = new AxiomExtDeviceInfo();
        cached.deviceType = ExtDeviceType.WirelessReceiver;
        cached.address = 7;
        // Once the singleton holds an external device list, the receiver row comes from it:
        // address 7 shows in row 0 and in the result, in place of the hub's 4.
        AxiomHubDataManager.getInstance().setExtDeviceList(Collections.singletonList(cached));
        List<String> rows = receiverRows();
        assertEquals(Arrays.asList("Wireless receiver 7", "result 7"), Arrays.asList(rows.get(0), rows.get(3)));
    }

    @Test
    public void subsystemRowsShowArmStateAlarmAndClicks() {
        // No hub or extras are used; the activity serves only as the context for the adapter.
        Activity activity = Robolectric.buildActivity(AxiomMainActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        AllSubsysAdapter adapter = new AllSubsysAdapter(activity, Arrays.asList(new SubsysStatusInfo(1, "away", true),
                new SubsysStatusInfo(2, "stay", false)), clicks::add);
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        // The same holder is bound to position 0 and then to position 1. The alarm label goes from
        // VISIBLE to GONE, so each bind sets it both ways.
        adapter.onBindViewHolder(row, 0);
        assertEquals("Subsystem 1", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Away armed", ((TextView) row.itemView.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_alarm).getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals("Stay armed", ((TextView) row.itemView.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_alarm).getVisibility());
        // The click after rebinding to position 1 hands the listener the value 1.
        row.itemView.performClick();
        assertEquals(Collections.singletonList(1), clicks);
    }
}
