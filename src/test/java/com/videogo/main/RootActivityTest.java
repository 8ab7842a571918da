/*
 * Checks how RootActivity asks for a runtime permission and reports the user's answer through a
 * PermissionCallback, with Robolectric standing in for the system dialog. Each callback method
 * appends a word to one buffer, so a single assertion checks both which answers came and in what
 * order. askAndAnswer makes the request, reads the request the shadow recorded, sets the rationale
 * flag and then replays the answer with the recorded request code.
 */
package com.videogo.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.PermissionCallback;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {
    private static final String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    /**
     * Shared by all three callback methods; JUnit builds a new test instance per test, so each
     * test starts with an empty buffer.
     */
    private final StringBuilder answers = new StringBuilder();
    private final PermissionCallback callback = new PermissionCallback() {
        @Override public void onPermissionGranted() { answers.append("granted;"); }
        @Override public void onPermissionDenied() { answers.append("denied;"); }
        @Override public void onPermissionRationale() { answers.append("rationale;"); }
    };
    /**
     * Built and taken through its lifecycle once per test instance, so no request state carries
     * over between tests.
     */
    private final RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();

    /** Asks for the location permission and answers as the user would. */
    private void askAndAnswer(int result, boolean askAgain) {
        activity.checkAndRequestPermission(callback, LOCATION);
        // The shadow records the request instead of showing a dialog; its request code is sent
        // back so the activity can match the answer to its own request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {LOCATION}, request.requestedPermissions);
        // Set before the result is delivered, because the activity reads this flag while it
        // handles a denial.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, askAgain);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
    }

    @Test
    public void aGrantedPermissionCallsBackAtOnce() {
        // With the permission already granted on the application, no request is made and the
        // callback fires during the call itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        activity.checkAndRequestPermission(callback, LOCATION);
        assertEquals("granted;", answers.toString());
    }

    @Test
    public void theUsersAnswerIsPassedOn() {
        askAndAnswer(PackageManager.PERMISSION_GRANTED, false);
        // A denial while the rationale flag is true is reported as "denied".
        askAndAnswer(PackageManager.PERMISSION_DENIED, true);
        // A denial with the flag false is reported as "rationale", which gives the third word in
        // the expected buffer.
        askAndAnswer(PackageManager.PERMISSION_DENIED, false);
        assertEquals("granted;denied;rationale;", answers.toString());
    }
}
