/*
 * Shared base for the hotspot setup tests, where each test gets a config with a fixed device
 * serial. Every config the setup hands back is collected in told through a listener set on
 * ApConfigHolder before each test and cleared after it. phone() sets the permission, location
 * providers, Wi-Fi state and joined SSID on Robolectric's shadows. startSetup() calls
 * ApConfigHolder.startApInputWifi from a plain activity and builds the requested screen from the
 * intent it started. The remaining helpers read views and dialogs, press dialog buttons and wait
 * on the main looper.
 */
package com.hikvision.hikconnect.add.component;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hikvision.hikconnect.add.component.wificonfig.ap.ApConfigInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import unnamed.ApConfigHolder;

/** The phone's state and the device-add module's part (the caller of ApConfigHolder) for the hotspot setup tests. */
public abstract class ApSetupTestBase {
    /**
     * The hotspot name and the full serial in the tests are built from this short serial.
     */
    protected static final String SERIAL = "Q12345678";
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Configs received by the listener, in the order they arrive.
     */
    protected final List<ApConfigInfo> told = new ArrayList<>();
    protected final ApConfigInfo info = new ApConfigInfo();

    @Before
    public void setUpCaller() {
        info.setDeviceSerial(SERIAL);
        // Registered before each test so the setup's results land in told, and cleared after so no
        // listener outlives its test.
        ApConfigHolder.setConfigListener(told::add);
    }

    @After
    public void clearCaller() {
        ApConfigHolder.setConfigListener(null);
    }

    /** The phone: location permission, location services, Wi-Fi radio, and the Wi-Fi it is on. */
    protected void phone(boolean permission, boolean location, boolean wifiOn, String ssid) {
        if (permission) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        else shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS and network providers both follow the one flag, so location off means neither
        // provider is enabled.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, location);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, location);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(wifiOn);
        // The SSID given here is what the Wi-Fi connection info reports as the joined network.
        WifiInfo joined = ShadowWifiInfo.newInstance();
        shadowOf(joined).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(joined);
    }

    /** Starts the setup as its caller does, and the screen that it opens. */
    protected <T extends Activity> T startSetup(Class<T> screen) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ApConfigHolder.startApInputWifi(caller, info);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Takes the intent the holder started and retargets it with setClass to the screen under
        // test, so its extras carry over unchanged.
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about five seconds in all, draining the main looper each
        // round so posted work runs; it fails if the condition never turns true.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the most recent AlertDialog shown, or null when none has been shown.
     */
    protected static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles the main looper after the click so any dialog or activity the click posts exists
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    protected static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
}
