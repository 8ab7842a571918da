/*
 * Drives the hotspot setup's Wi-Fi entry screen under Robolectric. ApSetupTestBase sets the
 * phone's permission, location, Wi-Fi and joined network, and launches the screen the way the
 * caller does. On the main path the screen reads the joined network and its saved password, then
 * on confirm saves the typed password, stores it in the config cache and hands the config to the
 * listener before opening the hotspot screen. Other tests cover both screens closing without a
 * pending config, refusal of the device's own hotspot, nothing being read without permission, and
 * the prompts shown when location or Wi-Fi is off.
 */
package com.hikvision.hikconnect.add.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;

import com.elvoro.DLIVECAM.R;
import com.hikvision.hikconnect.add.component.wificonfig.ap.activity.ApConnectDeviceWifiActivity;
import com.hikvision.hikconnect.add.component.wificonfig.ap.activity.ApInputWifiInfoActivity;
import com.hikvision.oblatix.pub.utils.ApConfigDataCacheUtil;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApConfigHolder;

@RunWith(RobolectricTestRunner.class)
public class ApInputWifiInfoActivityTest extends ApSetupTestBase {

    @Test
    public void theHomeWifiGoesIntoTheConfigAndTheHotspotScreenFollows() {
        // Permission is granted, location and Wi-Fi are on, and the phone is joined to HomeWifi.
        phone(true, true, true, "HomeWifi");
        // A password saved earlier for this network name in the wifisp preferences, which the
        // screen should prefill.
        app.getSharedPreferences("wifisp", Context.MODE_PRIVATE).edit().putString("HomeWifi", "saved123").commit();
        // The hotspot password is already in the config before launch, and the home Wi-Fi entry
        // must not overwrite it.
        info.setWifiPassword("hotspot1");
        ApInputWifiInfoActivity screen = startSetup(ApInputWifiInfoActivity.class);
        assertEquals("HomeWifi", text(screen, R.id.wifi_name));
        assertEquals("saved123", text(screen, R.id.edit_wifi_password));

        type(screen, R.id.edit_wifi_password, "typed123");
        // Confirming stores the typed password under the network name, writes it to the cache and
        // sets the config's SSID before the listener is told.
        screen.findViewById(R.id.ensure_btn).performClick();
        assertEquals("typed123", app.getSharedPreferences("wifisp", Context.MODE_PRIVATE).getString("HomeWifi", null));
        assertEquals("typed123", ApConfigDataCacheUtil.loadWifiInfo(app).password);
        assertEquals("HomeWifi", info.getWifiSsid());
        // This is still the hotspot password set before launch: the typed home password goes to
        // the preferences and cache, not into this field.
        assertEquals("hotspot1", info.getWifiPassword());
        // The listener received the same config object the caller passed in.
        assertSame(info, told.get(0));
        assertEquals(ApConnectDeviceWifiActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAPendingConfigBothScreensCloseAtOnce() throws Exception {
        // Clears the holder's static pending config by reflection, so both screens start with
        // nothing to work on.
        Field pending = ApConfigHolder.class.getDeclaredField("pendingApConfig");
        pending.setAccessible(true);
        pending.set(null, null);
        for (Class<? extends Activity> screen : List.of(ApInputWifiInfoActivity.class, ApConnectDeviceWifiActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create();
            // Each screen is already finishing right after create when no config is pending.
            assertTrue(controller.get().isFinishing());
            controller.destroy();
        }
    }

    @Test
    public void theDevicesOwnHotspotIsRefused() {
        // The phone is joined to HAP_ followed by this device's serial, which the screen treats as
        // the device's own hotspot.
        phone(true, true, true, "HAP_" + SERIAL);
        ApInputWifiInfoActivity screen = startSetup(ApInputWifiInfoActivity.class);
        screen.findViewById(R.id.ensure_btn).performClick();
        assertEquals(screen.getString(R.string.hc_add_wifi_is_device_hotspot), message(dialog()));
        // No config reaches the listener and no next screen starts.
        assertTrue(told.isEmpty());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutPermissionNothingIsRead() {
        phone(false, true, true, "HomeWifi");
        ApInputWifiInfoActivity screen = startSetup(ApInputWifiInfoActivity.class);
        // Without the coarse location permission the network name stays empty and no dialog
        // appears.
        assertEquals("", text(screen, R.id.wifi_name));
        assertNull(dialog());
    }

    @Test
    public void locationOffAsksToTurnItOnOrLeaves() {
        phone(true, false, true, "HomeWifi");
        ApInputWifiInfoActivity screen = startSetup(ApInputWifiInfoActivity.class);
        // Location being off shows a dialog fragment under this tag instead of a plain
        // AlertDialog, so the test finds it through the fragment manager.
        DialogFragment asked = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("location_provide_enable_dialog");
        assertEquals("", text(screen, R.id.wifi_name));
        // The positive button opens the system location settings.
        press((android.app.AlertDialog) asked.getDialog(), POSITIVE);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        // A fresh screen is used to test the negative button, which closes the screen.
        screen = startSetup(ApInputWifiInfoActivity.class);
        asked = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("location_provide_enable_dialog");
        press((android.app.AlertDialog) asked.getDialog(), NEGATIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wifiOffAsksToTurnItOnOrLeaves() {
        phone(true, true, false, "HomeWifi");
        ApInputWifiInfoActivity screen = startSetup(ApInputWifiInfoActivity.class);
        assertEquals(screen.getString(R.string.hc_add_open_wifi_tips), message(dialog()));
        // The positive button opens the Wi-Fi settings while the screen stays open, and the
        // negative button then closes it.
        press(dialog(), POSITIVE);
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());
        assertFalse(screen.isFinishing());
        press(dialog(), NEGATIVE);
        assertTrue(screen.isFinishing());
    }
}
