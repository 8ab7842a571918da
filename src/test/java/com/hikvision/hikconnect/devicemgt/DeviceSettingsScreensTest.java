/*
 * Robolectric tests that drive the device-settings screens against a CloudServer started fresh for
 * each test and against the shared StandInDevice state. The screens covered are camera settings,
 * rename, upgrade login, detection alert and the alarm output list. Each test first registers a
 * device on the server with Launch.storeDevice, then builds an activity from an intent carrying
 * the device serial. It clicks views and checks toasts, started intents, activity results, server
 * maps and the Realm database. Work the screens finish later is waited for with await, which idles
 * the main looper between sleeps so posted results reach the views. Failure paths are forced by
 * editing server maps mid-test, for example by removing a device or a camera name.
 */
package com.hikvision.hikconnect.devicemgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elvoro.DLIVECAM.R;
import com.hikvision.hikconnect.devicemgt.dndmode.DoNotDisturbAlarmOutputListActivity;
import com.hikvision.hikconnect.devicemgt.netupdate.NetUpdateActivity;
import com.hikvision.hikconnect.devicemgt.netupdate.NetUpdateLoginActivity;
import com.hikvision.hikconnect.devicemgt.remind.DetectionAlertActivity;
import com.hikvision.netsdk.StandInDevice;
import com.oblatix.ezdatasource.db.AppDbComponent;
import com.oblatix.ezdatasource.db.DbManager;
import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.Query;
import com.oblatix.ezdatasource.db.RealmDbManager;
import com.oblatix.ezdatasource.db.RealmSession;
import com.videogo.camera.CameraInfoEx;
import com.videogo.eventbus.RefreshChannelListViewEvent;
import com.videogo.pre.model.camera.CameraInfo;
import com.videogo.pre.model.device.filter.DeviceConnectionInfo1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.CloudServer;
import server.DefenceEndpoints;
import server.DeviceEndpoints;
import start.Launch;
import unnamed.DefenceSettings;
import unnamed.DeviceManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsScreensTest {
    /**
     * Created in start and stopped in stop, so no test sees devices, names or upgrade states left
     * by another test.
     */
    private CloudServer server;
    /**
     * Counts RefreshChannelListViewEvent deliveries while this object is registered on the default
     * EventBus. Only the arming test registers it. JUnit makes a new instance for each test
     * method, so the count starts at 0 in every test.
     */
    private int refreshes;

    @Subscribe
    public void onRefresh(RefreshChannelListViewEvent event) {
        refreshes++;
    }

    @Before
    public void start() throws Exception {
        // The server is started and pointApp is called before any activity is built, so each
        // screen opened afterwards runs against this server.
        server = CloudServer.start(0);
        server.pointApp();
        // The device and the defence tip flag are singletons, so they are reset here before every
        // test. The tip flag must be true for the arming test to see its confirmation dialog, and
        // that test leaves it false.
        StandInDevice.get().setOnline(true);
        DefenceSettings.getInstance().showDefenceTip = true;
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls up to 300 times with a 10 ms sleep, about 3 s in all, idling the main looper each time
     * so callbacks posted from background work run. It does not fail on timeout; the assertion
     * that follows reports the miss.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Puts the serial and channel number 1 into the intent and runs setup, which takes the
     * activity through create, start and resume, so views and initial loads are in place when it
     * returns.
     */
    private static <T extends Activity> T open(Class<T> cls, String serial) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("com.videogo.EXTRA_DEVICE_ID", serial).putExtra("com.videogo.EXTRA_CHANNEL_NO", 1);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Clears earlier toasts first, so a toast left by a previous step cannot pass for the one this
     * click causes. It returns null if no toast appears within the await window.
     */
    private static String toastAfter(Runnable click) throws InterruptedException {
        ShadowToast.reset();
        click.run();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Covers the infrared switch going on and failing to go off, and the camera info row and back
     * press handing back the camera.
     */
    @Test
    public void cameraSettingsSwitchTheInfraredLightOnTheServerAndReturnTheCamera() throws Exception {
        Launch.storeDevice(server, "CS1", "pw");
        CameraSettingActivity activity = open(CameraSettingActivity.class, "CS1");
        assertEquals("Camera CS1", ((TextView) activity.findViewById(R.id.camera_name)).getText().toString());
        assertEquals("Turned on", toastAfter(() -> activity.findViewById(R.id.infrared_button).performClick()));
        assertEquals(activity.getString(R.string.infrared_light_tip1), ((TextView) activity.findViewById(R.id.infrared_tip)).getText().toString());

        // With the device gone from the server, the next switch request fails. The status must
        // stay 1 (on), which shows that a refused change is not applied locally.
        server.group(DeviceEndpoints.class).devices.remove("CS1");
        assertEquals("Could not turn it off", toastAfter(() -> activity.findViewById(R.id.infrared_button).performClick()));
        assertEquals(1, activity.cameraInfo.getStatusInfo().getInfraredLightStatus());

        activity.findViewById(R.id.camera_info_layout).performClick();
        // The camera id is the serial, a dash and the channel number 1 from open: "CS1" gives
        // "CS1-1".
        assertEquals("CS1-1", shadowOf(activity).getNextStartedActivity().getStringExtra("com.videogo.EXTRA_CAMERA_ID"));
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("CS1-1", ((CameraInfoEx) shadowOf(activity).getResultIntent().getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO")).getCameraId());
    }

    @Test
    public void theCameraIsRenamedOnTheServerAndInTheSettingsAndAnEmptyNameIsRefused() throws Exception {
        Launch.storeDevice(server, "MN1", "pw");
        // A controller is kept so the settings screen can later be paused and resumed to reload
        // the name.
        ActivityController<CameraSettingActivity> settings = Robolectric.buildActivity(CameraSettingActivity.class, new Intent()
                .putExtra("com.videogo.EXTRA_DEVICE_ID", "MN1").putExtra("com.videogo.EXTRA_CHANNEL_NO", 1)).setup();
        settings.get().findViewById(R.id.camera_info_layout).performClick();
        // The rename screen is built from the exact intent the settings screen started, so its
        // extras are the real ones.
        ModifyDeviceNameActivity editor = Robolectric.buildActivity(ModifyDeviceNameActivity.class,
                shadowOf(settings.get()).getNextStartedActivity()).setup().get();
        EditText name = (EditText) editor.findViewById(R.id.name_text);
        assertEquals("Camera MN1", name.getText().toString());
        ViewGroup titleBar = (ViewGroup) editor.findViewById(R.id.title_bar);
        // The confirm button is found as the last child of the title bar, since it has no id here.
        View confirm = titleBar.getChildAt(titleBar.getChildCount() - 1);
        // A name made only of a space is refused like an empty one, with no request sent.
        name.setText(" ");
        assertEquals("Please fill in this field", toastAfter(confirm::performClick));

        name.setText("Porch");
        // Removing the server's name entry makes the rename fail. It is restored with the old name
        // before the successful attempt.
        server.group(DeviceEndpoints.class).cameraNames.remove("MN1-1");
        assertEquals("The operation failed", toastAfter(confirm::performClick));
        server.group(DeviceEndpoints.class).cameraNames.put("MN1-1", "Camera MN1");
        confirm.performClick();
        await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("Porch", server.group(DeviceEndpoints.class).cameraNames.get("MN1-1"));
        // Only after this pause and resume does the settings screen show "Porch"; the check
        // depends on that cycle.
        settings.pause().resume();
        assertEquals("Porch", ((TextView) settings.get().findViewById(R.id.camera_name)).getText().toString());
        // The new name must also reach the local Realm store; the session is released after the
        // single lookup.
        DbSession session = new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent());
        assertEquals("Porch", session.dao(CameraInfo.class).selectOne(new Query().equalTo("cameraId", "MN1-1")).getCameraName());
        session.release();
    }

    @Test
    public void anUnknownDeviceClosesTheCameraSettings() {
        // For a serial the server has no record of, the screen finishes during setup and shows its
        // toast at once, so no await is needed.
        assertTrue(open(CameraSettingActivity.class, "NONE").isFinishing());
        assertEquals("This device has not been added", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks the defaults "admin" and port 8000, then refusals for an empty password, a wrong
     * password and the wrong port 8001. Upgrade status 4 yields the failure toast, and status 5
     * leads to the upgrade screen.
     */
    @Test
    public void upgradeLoginLogsInSavesTheDeviceAndFollowsTheUpgrade() throws Exception {
        Launch.storeDevice(server, "NU1", "secret");
        NetUpdateLoginActivity activity = open(NetUpdateLoginActivity.class, "NU1");
        assertEquals("admin", ((EditText) activity.findViewById(R.id.username_et)).getText().toString());
        assertEquals("8000", ((EditText) activity.findViewById(R.id.local_port_et)).getText().toString());
        assertEquals("Please enter the password", toastAfter(() -> activity.findViewById(R.id.update_tv).performClick()));
        ((EditText) activity.findViewById(R.id.password_et)).setText("wrong");
        assertEquals("Wrong user name or password", toastAfter(() -> activity.findViewById(R.id.update_tv).performClick()));

        ((EditText) activity.findViewById(R.id.password_et)).setText("secret");
        ((EditText) activity.findViewById(R.id.local_port_et)).setText("8001");
        assertEquals("Could not connect to the device", toastAfter(() -> activity.findViewById(R.id.update_tv).performClick()));

        ((EditText) activity.findViewById(R.id.local_port_et)).setText("8000");
        server.group(DeviceEndpoints.class).upgradeStatus.put("NU1", 4);
        assertEquals("The upgrade failed", toastAfter(() -> activity.findViewById(R.id.update_tv).performClick()));
        DbSession session = new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent());
        Query saved = new Query().equalTo("deviceSerial", "NU1").equalTo("localCmdPort", 8000);
        assertEquals("127.0.0.1", session.dao(DeviceConnectionInfo1.class).selectOne(saved).realmGet$localIp());
        session.release();

        server.group(DeviceEndpoints.class).upgradeStatus.put("NU1", 5);
        activity.findViewById(R.id.update_tv).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent upgrade = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetUpdateActivity.class.getName(), upgrade.getComponent().getClassName());
        assertEquals("NU1", upgrade.getStringExtra("com.videogo.EXTRA_DEVICE_ID"));
        assertTrue(upgrade.getBooleanExtra("com.videogoEXTRA_DEVICE_IS_AUTO_UPDATE", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void armingGoesToTheDeviceAndRefreshesTheChannelList() throws Exception {
        Launch.storeDevice(server, "DA1", "pw");
        DetectionAlertActivity activity = open(DetectionAlertActivity.class, "DA1");
        // Registration covers only the turn-on click. The finally block unregisters even if an
        // assertion fails, so the bus keeps no stale subscriber.
        EventBus.getDefault().register(this);
        try {
            assertEquals("Turned on", toastAfter(() -> activity.findViewById(R.id.detection_alert_button).performClick()));
            assertEquals(1, StandInDevice.get().getDefence());
            assertEquals(1, refreshes);
        } finally {
            EventBus.getDefault().unregister(this);
        }

        // A second click while armed opens the tip dialog, because start set showDefenceTip;
        // confirming with two_btn disarms and clears the flag.
        activity.findViewById(R.id.detection_alert_button).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.device_set_disturb_turn_off_the_motion_detection),
                ((TextView) tip.findViewById(R.id.message_tv)).getText().toString());
        assertEquals("Turned off", toastAfter(() -> tip.findViewById(R.id.two_btn).performClick()));
        assertEquals(0, StandInDevice.get().getDefence());
        assertFalse(DefenceSettings.getInstance().showDefenceTip);
    }

    @Test
    public void armingFailsOnAnOfflineDeviceAndWithoutNetwork() throws Exception {
        Launch.storeDevice(server, "DA2", "pw");
        DetectionAlertActivity activity = open(DetectionAlertActivity.class, "DA2");
        // Going offline after the screen has opened makes the next click fail, and the cached
        // device record is also marked offline.
        StandInDevice.get().setOnline(false);
        assertEquals("The device is offline, Could not turn on the alarm",
                toastAfter(() -> activity.findViewById(R.id.detection_alert_button).performClick()));
        assertFalse(DeviceManager.getInstance().getDeviceInfoExById("DA2").isOnline());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the click fail with the network error before anything
        // reaches the device.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("Network error, Could not turn on the alarm",
                toastAfter(() -> activity.findViewById(R.id.detection_alert_button).performClick()));
    }

    @Test
    public void thePlanSwitchSavesThePlanAndGoesBackWhenTheServerRefuses() throws Exception {
        Launch.storeDevice(server, "DA3", "pw");
        DetectionAlertActivity activity = open(DetectionAlertActivity.class, "DA3");
        assertEquals("Turned on", toastAfter(() -> activity.findViewById(R.id.alert_time_swith_button).performClick()));
        // Turning the plan on stores enable 1 in the server's plan for the device.
        assertEquals(1, server.group(DefenceEndpoints.class).plans.get("DA3").get("enable").getAsInt());

        server.group(DeviceEndpoints.class).devices.remove("DA3");
        // With the device removed the save fails, and the cached plan keeps enable 1, so the
        // switch falls back to its previous state. The device is then re-added and turning off
        // succeeds.
        assertEquals("Could not save the plan", toastAfter(() -> activity.findViewById(R.id.alert_time_swith_button).performClick()));
        assertEquals(1, DeviceManager.getInstance().getDeviceInfoExById("DA3").defencePlanInfo.getEnable());
        server.group(DeviceEndpoints.class).devices.add("DA3");
        assertEquals("Turned off", toastAfter(() -> activity.findViewById(R.id.alert_time_swith_button).performClick()));
    }

    @Test
    public void theRowsOpenTheirScreensAndTheOutputsAndNotifySwitchesWork() throws Exception {
        Launch.storeDevice(server, "DA4", "pw");
        // No channel extra is given here, unlike in open.
        ActivityController<DetectionAlertActivity> controller = Robolectric.buildActivity(DetectionAlertActivity.class,
                new Intent().putExtra("com.videogo.EXTRA_DEVICE_ID", "DA4")).setup();
        DetectionAlertActivity activity = controller.get();
        TextView linked = (TextView) activity.findViewById(R.id.alarm_linked_num);
        // The linked-output count fills in asynchronously, so the test waits for any text before
        // checking "1".
        await(() -> linked.length() > 0);
        assertEquals("1", linked.getText().toString());
        activity.findViewById(R.id.linked_alarm_channels_layout).performClick();
        Intent outputs = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoNotDisturbAlarmOutputListActivity.class.getName(), outputs.getComponent().getClassName());
        assertTrue(outputs.getBooleanExtra("key_support_all_set", false));
        // A result of 2 from the output list shows on the screen only after the pause, resume and
        // post-resume cycle.
        shadowOf(activity).receiveResult(outputs, Activity.RESULT_OK, new Intent().putExtra("data", 2));
        controller.pause().resume().postResume();
        assertEquals("2", linked.getText().toString());

        activity.findViewById(R.id.sense_sensitivity_layout).performClick();
        assertEquals("DA4", shadowOf(activity).getNextStartedActivity().getStringExtra("com.videogo.EXTRA_DEVICE_ID"));
        activity.findViewById(R.id.alert_area_layout).performClick();
        Intent pir = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.videogo.ezhybridnativesdk.EZReactActivity", pir.getComponent().getClassName());
        assertEquals("DA4", pir.getStringExtra("deviceSerial"));

        activity.findViewById(R.id.alarm_notification_tv).performClick();
        ListView list = (ListView) activity.findViewById(R.id.alarm_notification_lv);
        // A ListView creates no child rows until it is measured and laid out; the 480 by 400 area
        // is enough for row 0 to exist.
        list.measure(0, 0);
        list.layout(0, 0, 480, 400);
        list.getChildAt(0).findViewById(R.id.defence_alarm_switch).performClick();
        assertEquals(1, DeviceManager.getInstance().getDeviceInfoExById("DA4").getCameraList().get(0).getAlarmNotify());
    }

    /** Clicks a switch of the output list and waits until the server has taken the change. */
    private static void saveWith(View button) throws InterruptedException {
        button.performClick();
        // The latest dialog is taken right after the click, so the click must show its wait dialog
        // before returning; otherwise an older dialog would be watched.
        Dialog wait = ShadowDialog.getLatestDialog();
        await(() -> !wait.isShowing());
    }

    @Test
    public void theOutputListSavesEachSwitchAndReturnsTheEnabledCount() throws Exception {
        Launch.storeDevice(server, "AO1", "pw");
        DoNotDisturbAlarmOutputListActivity activity = Robolectric.buildActivity(DoNotDisturbAlarmOutputListActivity.class,
                new Intent().putExtra("key_device_id", "AO1").putExtra("key_support_all_set", true)).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.alarm_output_lv);
        // The two output rows arrive asynchronously, so the test waits for both before clicking.
        await(() -> list.getCount() == 2);
        // The array is fetched once and read after each save, so the checks depend on the server
        // updating this same array in place.
        boolean[] outputs = server.group(DefenceEndpoints.class).outputs.get("AO1");
        saveWith(activity.findViewById(R.id.set_all_switch));
        // Set-all switches both outputs on. Turning output 1 off then leaves one enabled, so back
        // returns 1 in "data".
        assertTrue(outputs[0] && outputs[1]);

        list.measure(0, 0);
        list.layout(0, 0, 480, 400);
        assertEquals("Local->1", ((TextView) list.getChildAt(0).findViewById(R.id.defence_alarm_name)).getText().toString());
        saveWith(list.getChildAt(0).findViewById(R.id.defence_alarm_switch));
        assertFalse(outputs[0]);
        assertTrue(outputs[1]);
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("data", -1));
    }
}
