/*
 * Tests the hotspot join, device discovery and activation screens under Robolectric, with the
 * device plugged into Sadp.getInstance() before each test. The connect screen joins the device's
 * HAP_ hotspot, finds the device and opens ActivateActivity with its info. The activation screen's
 * result then carries the video and admin passwords back into the config. Further tests cover
 * background-mode activation, a missing hotspot password, the password rules, and the
 * wrong-password countdown that ends in a lock.
 */
package com.hikvision.hikconnect.add.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.elvoro.DLIVECAM.R;
import com.hikvision.hikconnect.add.component.activate.ActivateActivity;
import com.hikvision.hikconnect.add.component.wificonfig.ap.activity.ApConnectDeviceWifiActivity;
import com.hikvision.oblatix.pub.ap.ACTIVATE_MODE;
import com.hikvision.oblatix.pub.sadp.SadpDeviceInfo;
import com.hikvision.sadp.Sadp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HotspotActivationTest extends ApSetupTestBase {
    /**
     * The full serial ends with SERIAL, while the hotspot name uses only the short part.
     */
    private static final String FULL_SERIAL = "DS-TEST0120240101" + SERIAL;

    @Before
    public void setUpDevice() {
        // Every test starts with permission, location and Wi-Fi on and the phone on HomeWifi.
        phone(true, true, true, "HomeWifi");
        // Makes a device with this full serial present on Sadp before the screens search for it.
        Sadp.getInstance().plugDevice(FULL_SERIAL, true);
        info.setWifiPassword("typed123");
    }

    private SadpDeviceInfo found(ApConnectDeviceWifiActivity screen) throws InterruptedException {
        // Peeks rather than takes the started intent, so it stays queued for the later
        // getNextStartedActivity and receiveResult.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).peekNextStartedActivity();
        assertEquals(ActivateActivity.class.getName(), next.getComponent().getClassName());
        // The device info travels as a serializable extra under key_sadp_device_info.
        return (SadpDeviceInfo) next.getSerializableExtra("key_sadp_device_info");
    }

    private ActivateActivity activation(SadpDeviceInfo device) {
        // Opens the activation screen directly with a device info, in the same way the connect
        // screen does.
        Intent intent = new Intent(app, ActivateActivity.class).putExtra("key_sadp_device_info", device);
        return Robolectric.buildActivity(ActivateActivity.class, intent).setup().get();
    }

    @Test
    public void theHotspotScreenJoinsFindsTheDeviceAndTakesTheActivationResult() throws Exception {
        ApConnectDeviceWifiActivity screen = startSetup(ApConnectDeviceWifiActivity.class);
        SadpDeviceInfo device = found(screen);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The configured network's SSID is stored in quotes: HAP_ followed by the short serial.
        assertEquals("\"HAP_" + SERIAL + "\"", wifi.getConfiguredNetworks().get(0).SSID);
        assertEquals(FULL_SERIAL, device.getFullSerialNo());
        assertEquals(2, device.getStatus());

        // Feeds back the activation screen's result with result code 2 and both passwords,
        // matching what ActivateActivity returns.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 2,
                new Intent().putExtra("password", "Video123").putExtra("adminPassword", "Admin123"));
        // The video password replaces the hotspot password in the config.
        assertEquals("Video123", info.getWifiPassword());
        assertEquals("Admin123", info.getAdminPassword());
        assertTrue(screen.isFinishing());
        // The listener is expected to have been called twice by the time the screen finishes.
        assertEquals(2, told.size());
    }

    @Test
    public void inBackgroundModeTheDeviceIsActivatedWithoutTheScreen() throws Exception {
        // In background mode with a verify code, the screen activates the device itself and
        // finishes without opening the activation screen.
        info.setActivateMode(ACTIVATE_MODE.IN_BACKGROUND_MODE);
        info.setVerifyCode("ABCDEF");
        ApConnectDeviceWifiActivity screen = startSetup(ApConnectDeviceWifiActivity.class);
        waitFor(screen::isFinishing);
        assertTrue(told.contains(info));
        // The device is now activated, so a second activation is refused with
        // SADP_DEVICE_ACTIVATED.
        assertFalse(Sadp.getInstance().SADP_ActivateDevice(FULL_SERIAL, "Other1234"));
        assertEquals(Sadp.SADP_DEVICE_ACTIVATED, Sadp.getInstance().SADP_GetLastError());
    }

    @Test
    public void withoutAPasswordTheScreenAsksForIt() throws Exception {
        // An empty hotspot password makes the screen ask for one before joining.
        info.setWifiPassword("");
        ApConnectDeviceWifiActivity screen = startSetup(ApConnectDeviceWifiActivity.class);
        assertEquals(screen.getString(R.string.hc_add_input_hotspot_password), shadowOf(dialog()).getTitle().toString());
        // Declining the prompt leads to the retry dialog with the password-needed message.
        press(dialog(), NEGATIVE);
        assertEquals(screen.getString(R.string.hc_add_hotspot_password_needed), message(dialog()));
        // Retry reopens the prompt, and confirming it while empty leaves a prompt showing, so an
        // empty entry is not accepted.
        press(dialog(), POSITIVE);
        press(dialog(), POSITIVE);
        assertTrue(dialog().isShowing());
        assertEquals(screen.getString(R.string.hc_add_input_hotspot_password), shadowOf(dialog()).getTitle().toString());
        ((android.widget.EditText) shadowOf(dialog()).getView()).setText("entered1");
        // Confirming typed text stores it as the hotspot password, and the search then goes on to
        // the activation screen.
        press(dialog(), POSITIVE);
        assertEquals("entered1", info.getWifiPassword());
        found(screen);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        assertEquals("\"HAP_" + SERIAL + "\"", wifi.getConfiguredNetworks().get(0).SSID);
    }

    @Test
    public void activationSetsThePasswordThenTheVideoPasswordAndThePlatform() throws Exception {
        // A device info with activation flag 1 opens on the password entry step.
        ActivateActivity screen = activation(device(1));
        type(screen, R.id.passwordETV, "abc");
        // Three characters are below the length rule, so the activate button stays disabled.
        assertFalse(screen.findViewById(R.id.activateBtn).isEnabled());
        type(screen, R.id.passwordETV, "Admin123");
        screen.findViewById(R.id.activateBtn).performClick();
        // Activation completes asynchronously, and the platform agreement step appears when it
        // does.
        waitFor(() -> shown(screen, R.id.ll_open_server_deal));

        // Ticking the agreement and pressing Next leads to the video password step.
        screen.findViewById(R.id.agree_deal_cb).performClick();
        screen.findViewById(R.id.openHCNextBtn).performClick();
        assertTrue(shown(screen, R.id.ll_set_video_password));
        type(screen, R.id.et_video_encryption_password, "abcdef");
        screen.findViewById(R.id.setVideoEncryptionPwdBtn).performClick();
        // abcdef is refused with a message of its own.
        assertEquals(screen.getString(R.string.hc_add_not_allow_abcdef), message(dialog()));

        type(screen, R.id.et_video_encryption_password, "Video123");
        screen.findViewById(R.id.setVideoEncryptionPwdBtn).performClick();
        waitFor(screen::isFinishing);
        // The screen finishes with result code 2 and both passwords, the same pair the
        // connect-screen test feeds back.
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("Video123", shadowOf(screen).getResultIntent().getStringExtra("password"));
        assertEquals("Admin123", shadowOf(screen).getResultIntent().getStringExtra("adminPassword"));
        // The video password became Sadp's verification code and the platform was switched on.
        assertEquals("Video123", Sadp.getInstance().getVerificationCode());
        assertTrue(Sadp.getInstance().isHCPlatformEnabled());
    }

    @Test
    public void passwordRules() throws Exception {
        // Null and seven characters are invalid while eight are valid, so the floor sits between 7
        // and 8 characters.
        assertFalse(ActivateActivity.isPasswordValid(null));
        assertFalse(ActivateActivity.isPasswordValid("1234567"));
        assertTrue(ActivateActivity.isPasswordValid("12345678"));
        ActivateActivity screen = activation(device(1));
        // Eight identical characters pass the length check but bring the risky-password toast
        // while activation carries on.
        type(screen, R.id.passwordETV, "aaaaaaaa");
        screen.findViewById(R.id.activateBtn).performClick();
        waitFor(() -> screen.getString(R.string.hc_public_active_risk_password_tips).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(screen, R.id.activateing_layout));
    }

    @Test
    public void wrongDevicePasswordsCountDownThenLockTheDevice() throws Exception {
        // Activates the device on Sadp with Admin123 first, so the screen must verify that
        // password instead of setting one.
        Sadp.getInstance().SADP_ActivateDevice(FULL_SERIAL, "Admin123");
        ActivateActivity screen = activation(device(0));
        assertTrue(shown(screen, R.id.ll_open_server_deal));
        screen.findViewById(R.id.agree_deal_cb).performClick();
        screen.findViewById(R.id.openHCNextBtn).performClick();
        // Five wrong attempts: the first four report 4, 3, 2 and 1 attempts left, and the fifth
        // reports the lock with 30 as its argument.
        for (int left = 4; left >= 0; left--) {
            assertTrue(shown(screen, R.id.verify_device_pwd_layout));
            type(screen, R.id.et_openHCServer, "Wrong1234");
            screen.findViewById(R.id.device_pwd_verify_Btn).performClick();
            type(screen, R.id.et_video_encryption_password, "Video123");
            screen.findViewById(R.id.setVideoEncryptionPwdBtn).performClick();
            String expected = left > 0 ? screen.getString(R.string.hc_add_device_pwd_error_dialog_text, left)
                    : screen.getString(R.string.hc_add_verify_device_pwd_error_by_lock, 30);
            waitFor(() -> dialog() != null && dialog().isShowing() && expected.equals(message(dialog())));
            // The countdown dialogs are dismissed to retry, and the lock dialog is left showing.
            if (left > 0) press(dialog(), POSITIVE);
        }
        // The screen stays open even after the lock.
        assertFalse(screen.isFinishing());
    }

    /**
     * Builds a device info with the full serial, the given activation flag and platform flag 1.
     */
    private static SadpDeviceInfo device(int isActivated) {
        SadpDeviceInfo device = new SadpDeviceInfo();
        device.setFullSerialNo(FULL_SERIAL);
        device.setActivated(isActivated);
        device.setEnableHCPlatform(1);
        return device;
    }
}
