package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.hikvision.netsdk.StandInDevice;
import com.oblatix.ezdatasource.db.AppDbComponent;
import com.oblatix.ezdatasource.db.DbManager;
import com.oblatix.ezdatasource.db.DbSession;
import com.oblatix.ezdatasource.db.RealmDbManager;
import com.oblatix.ezdatasource.db.RealmSession;
import com.videogo.pre.model.camera.CameraInfo;
import com.videogo.pre.model.device.DeviceInfo;
import com.videogo.pre.model.device.DeviceSwitchStatus;
import com.videogo.pre.model.device.filter.DeviceConnectionInfo1;
import com.videogo.pre.model.device.filter.DeviceHiddnsInfo;

import com.google.gson.Gson;
import com.hikvision.hikconnect.pre.alarmhost.axiom.main.AxiomMainActivity;
import org.robolectric.shadows.ShadowWifiInfo;

import com.hikvision.hikconnect.add.component.wificonfig.ap.ApConfigInfo;
import com.hikvision.sadp.Sadp;
import unnamed.ApConfigHolder;
import org.robolectric.shadows.ShadowLog;

import server.CloudServer;
import server.HubEndpoints;
import unnamed.AxiomDeviceInfo;
import unnamed.AxiomHubDataManager;
import server.DefenceEndpoints;
import server.DeviceEndpoints;

/**
 * The start: Robolectric plays Android. It boots the app (the Application named in the manifest),
 * starts the activity named by -Dstart.activity with the extras of -Dstart.extras
 * ("name=value;name:int=1;name:long=2;name:bool=true;name:a.Parcelable.Class={json}"), optionally types into a view and clicks one
 * as a user would (-Dstart.type="view_id=text", -Dstart.click=view_id or the text of a button without
 * an id; several clicks separated by "," go in turn to the screen then showing, following the screens they
 * open and close), with -Dstart.hub=SERIAL opens an alarm hub of that serial first, prints the texts the screen shows and writes a PNG of the window to target/start.png. The server
 * stand-in runs on 127.0.0.1 (port -Dserver.port, any free one by default) and the app's server settings
 * point at it. -Dstart.device=SERIAL first stores a device of the account with that serial (online, one
 * camera on channel 1, every setting supported, its infrared light off) in the app's database, on the
 * server stand-in (two alarm outputs, one enabled) and as the device stand-in (user admin, password
 * -Dstart.device.password, "12345" by default, at 127.0.0.1:8000), its upgrade status on the server -Dstart.device.upgrade
 * (5 an upgrade ready, the default; 4 the upgrade failed). -Dstart.apconfig=SERIAL plays the device-add module: the SADP stand-in holds a new device
 * of that serial, whose hotspot key (-Dstart.apconfig.key) comes with the config, the phone is on Wi-Fi "HomeWifi" with location on and granted, and the hotspot setup
 * starts through ApConfigHolder.startApInputWifi; after the typing and click, the screens that start
 * each other are followed until the one named by -Dstart.activity shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Port 0, the default, takes any free port.
        CloudServer server = CloudServer.start(Integer.getInteger("server.port", 0));
        server.pointApp();
        System.out.println("server stand-in: " + server.url());
        String serial = System.getProperty("start.device", "");
        if (!serial.isEmpty()) {
            storeDevice(server, serial, System.getProperty("start.device.password", "12345"));
            // 5 (upgrade ready) unless -Dstart.device.upgrade says otherwise; 4 is the failed
            // upgrade.
            server.group(DeviceEndpoints.class).upgradeStatus.put(serial, Integer.getInteger("start.device.upgrade", 5));
        }
        String name = System.getProperty("start.activity", "");
        Class<? extends Activity> cls;
        try {
            // An unknown or non-Activity name prints a line and ends the run without a failure.
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            System.out.println("no activity found named '" + name + "'");
            return;
        }
        String hub = System.getProperty("start.hub", "");
        if (!hub.isEmpty()) {
            // -Dstart.hub=SERIAL: the stand-in holds an alarm hub of that serial, which the user opens first
            server.group(HubEndpoints.class).addHub(hub);
            // The hub screen opens first; the wait is up to 500 × 10 ms = 5 s for the hub data
            // manager to hold this serial, with the main looper idled at each step.
            Robolectric.buildActivity(AxiomMainActivity.class, new Intent(app, AxiomMainActivity.class)
                    .putExtra("com.videogo.EXTRA_DEVICE_SERIAL", hub)).setup();
            for (int i = 0; i < 500 && !hub.equals(AxiomHubDataManager.getInstance().getDeviceSerial()); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("hub opened: " + AxiomDeviceInfo.getCurrent().deviceCategory + " " + hub);
        }
        Intent intent = new Intent(app, cls);
        String apSerial = System.getProperty("start.apconfig", "");
        // The hotspot setup's started intent replaces the plain one, so the extras below go onto
        // that intent.
        if (!apSerial.isEmpty()) intent = startApConfig(app, apSerial);
        for (String extra : System.getProperty("start.extras", "").split(";")) {
            if (extra.trim().isEmpty()) continue;
            // Each non-blank entry must contain "="; the key runs up to the first one.
            String key = extra.substring(0, extra.indexOf('=')).trim();
            // The value is everything after the first "=", so JSON values may contain "=".
            String value = extra.substring(extra.indexOf('=') + 1);
            // The type follows the last ":" of the key, so "a:b:int" gives key "a:b". No ":" means
            // a string, and a type containing "." is a class name.
            String type = key.contains(":") ? key.substring(key.lastIndexOf(':') + 1) : "string";
            key = key.contains(":") ? key.substring(0, key.lastIndexOf(':')) : key;
            switch (type) {
                case "int": intent.putExtra(key, Integer.parseInt(value)); break;
                case "long": intent.putExtra(key, Long.parseLong(value)); break;
                case "bool": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                default:
                    // name:some.Parcelable.Class={json}: a Parcelable read from JSON
                    if (type.contains(".")) intent.putExtra(key, (Parcelable) new Gson().fromJson(value, Class.forName(type)));
                    else intent.putExtra(key, value);
            }
        }
        // The class comes from the intent, which with -Dstart.apconfig is the setup's first
        // screen, not the one named by -Dstart.activity.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(activityClass(intent), intent).setup();
        Activity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        String type = System.getProperty("start.type", "");
        // An empty -Dstart.click still gives one empty entry, so the loop runs once and the typing
        // still happens.
        String[] clicks = System.getProperty("start.click", "").split(",");
        // several clicks go in turn to the screen then showing: a screen a click opens shows next, and one
        // it closes hands its result to the screen below, which shows again
        Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
        for (String click : clicks) {
            // Typing goes into the first screen that has the view, then is cleared so it happens
            // only once.
            View field = type.isEmpty() ? null : activity.findViewById(id(activity, type.substring(0, type.indexOf('='))));
            if (field != null) {
                ((TextView) field).setText(type.substring(type.indexOf('=') + 1));
                type = "";
            }
            // An empty click entry only types.
            if (click.isEmpty()) continue;
            View target = activity.findViewById(id(activity, click));
            // The id is tried first, then a view showing exactly that text.
            tap(target != null ? target : withText(activity.getWindow().getDecorView(), click));
            settle();
            // With a single click no screen is followed, and the report below reads the first
            // screen.
            if (clicks.length == 1) continue;
            // Taking the started intent consumes it, so the final report does not print it again.
            Intent started = shadowOf(activity).getNextStartedActivity();
            // A finishing screen is handled before a started one: it is destroyed, and its result
            // goes to the screen below, which resumes.
            if (activity.isFinishing() && !below.isEmpty()) {
                Intent result = shadowOf(activity).getResultIntent();
                int code = shadowOf(activity).getResultCode();
                System.out.println(activity.getClass().getName() + " returned result " + code
                        + (result != null ? " " + result.getExtras() : ""));
                screen.pause().stop().destroy();
                screen = below.pop();
                // A result reaches the screen below only when the finished screen set a result
                // intent.
                if (result != null) shadowOf(screen.get()).receiveResult(activity.getIntent(), code, result);
                screen.resume();
            }
            // An intent without a component, such as an implicit one, is not followed.
            if (started != null && started.getComponent() != null) {
                // The current screen is paused and kept so a later finish can return to it.
                below.push(screen.pause());
                screen = Robolectric.buildActivity(activityClass(started), started).setup();
            }
            activity = screen.get();
            settle();
        }
        if (Boolean.getBoolean("start.back")) { // -Dstart.back=true: the user then presses Back
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // -Dstart.apconfig only: started screens are followed until the named class shows, for at
        // most 100 rounds. Peek first so a round where nothing started consumes nothing; an idle
        // round waits 50 ms.
        for (int wait = 0; !apSerial.isEmpty() && activity.getClass() != cls && wait < 100; wait++) {
            Intent started = shadowOf(activity).peekNextStartedActivity();
            if (started == null) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            shadowOf(activity).getNextStartedActivity();
            activity = Robolectric.buildActivity(activityClass(started), started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen of " + activity.getClass().getName() + ":");
        printTexts(root);
        // The latest toast of the whole run, not only of the final screen.
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        ShadowActivity shadow = shadowOf(activity);
        if (activity.isFinishing()) {
            Intent result = shadow.getResultIntent();
            System.out.println("finished with result " + shadow.getResultCode()
                    + (result != null && result.getExtras() != null ? " " + result.getExtras() : ""));
        }
        // Only a start not already followed is left here to print.
        Intent next = shadow.getNextStartedActivity();
        if (next != null) System.out.println("started " + next);
        // Both sides are at least 1, since a bitmap cannot be created with a zero size.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window written to target/start.png");
        if (!hub.isEmpty()) {
            HubEndpoints.Hub held = server.group(HubEndpoints.class).hubs.get(hub);
            held.subsystems.forEach((id, s) -> System.out.println("hub subsystem " + id + ": " + s.arming
                    + (s.alarm ? ", alarm" : "") + ", entry delay " + s.enterDelay + "s, exit delay " + s.exitDelay + "s"));
            held.devices.forEach((seq, device) -> System.out.println("hub device " + seq + ": " + device));
        }
        // -Dstart.wait=<seconds> keeps the app running that long for its background work (such as the ping)
        for (long end = System.currentTimeMillis() + 1000 * Long.getLong("start.wait", 0); System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // App events are the log lines under this tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OblatixLog")) System.out.println("event: " + item.msg);
    }

    /** Stores a device as -Dstart.device does; tests store theirs the same way. */
    public static void storeDevice(CloudServer server, String serial, String password) {
        DeviceInfo device = new DeviceInfo();
        device.realmSet$deviceSerial(serial);
        // Status 1 is the online state the class comment names.
        device.realmSet$status(1);
        // Each flag here is a supported setting the screens check for.
        device.realmSet$supportExt("{\"support_close_infrared_light\":1,\"support_defence\":1,\"support_defenceplan\":1,"
                + "\"support_alarm_voice\":1,\"support_sensibility_adjust\":1,\"support_motion_detect\":1,"
                + "\"support_motion_detect_area\":1,\"support_pir_setting\":1,\"support_distrub_mode\":1}");
        CameraInfo camera = new CameraInfo();
        camera.setCameraId(serial + "-1");
        camera.setCameraName("Camera " + serial);
        camera.setDeviceSerial(serial);
        camera.setChannelNo(1);
        DeviceSwitchStatus infrared = new DeviceSwitchStatus();
        infrared.setDeviceSerial(serial);
        // Switch type 10 is the infrared switch; it is never enabled here, so the light stays off.
        infrared.setType(10);
        DeviceConnectionInfo1 connection = new DeviceConnectionInfo1();
        connection.realmSet$deviceSerial(serial);
        connection.realmSet$localIp(StandInDevice.ADDRESS);
        DeviceHiddnsInfo hiddns = new DeviceHiddnsInfo();
        hiddns.setDeviceSerial(serial);
        hiddns.setLocalHiddnsCmdPort(StandInDevice.PORT);
        // The session is released after all five writes.
        DbSession session = new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent());
        session.dao(DeviceInfo.class).insertOrUpdate(device);
        session.dao(CameraInfo.class).insertOrUpdate(camera);
        session.dao(DeviceSwitchStatus.class).insertOrUpdate(infrared);
        session.dao(DeviceConnectionInfo1.class).insertOrUpdate(connection);
        session.dao(DeviceHiddnsInfo.class).insertOrUpdate(hiddns);
        session.release();
        server.group(DeviceEndpoints.class).devices.add(serial);
        server.group(DeviceEndpoints.class).cameraNames.put(serial + "-1", "Camera " + serial);
        // Two alarm outputs, one of them enabled.
        server.group(DefenceEndpoints.class).setAlarmOutputs(serial, 2, 1);
        StandInDevice.get().setUp(serial, "admin", password);
    }

    private static Intent startApConfig(Application app, String serial) throws Exception {
        Sadp.getInstance().plugDevice(serial, true);
        // Location permission, GPS on and the SSID below form the phone state the hotspot setup
        // runs with.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeWifi");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ApConfigInfo info = new ApConfigInfo();
        info.setDeviceSerial(serial);
        // The hotspot key is empty unless -Dstart.apconfig.key is given.
        info.setWifiPassword(System.getProperty("start.apconfig.key", ""));
        // A plain activity serves only as the caller; just the intent it started is used.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ApConfigHolder.startApInputWifi(caller, info);
        return shadowOf(caller).getNextStartedActivity();
    }

    /** A second for the work a click started in the background. */
    private static void settle() throws InterruptedException {
        // 50 × 20 ms makes about one second, idling the main looper after each sleep.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps a view as a finger would: a view that takes no clicks passes the tap to its list row or to its parent. */
    private static void tap(View view) {
        // Climbs until a view takes clicks; a row of a list gets an item click instead, as a
        // finger on the row would give. With no clickable ancestor the root is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static int id(Activity activity, String name) {
        // Returns 0 for an unknown name, so findViewById finds nothing and the text match is
        // tried.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The view showing this text, for a button that has no id (such as a title bar's). */
    private static View withText(View view, String text) {
        // The whole text must match exactly; the first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // A hidden view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The hint, in parentheses, stands in only when the text is empty.
            if (text != null && text.length() > 0) System.out.println("  " + text);
            else if (hint != null && hint.length() > 0) System.out.println("  (" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
