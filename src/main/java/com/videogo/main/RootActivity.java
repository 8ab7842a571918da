package com.videogo.main;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.videogo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadingDialog;
import unnamed.PermissionCallback;

/**
 * The base of the app's screens: toasts, the wait dialog, hiding the keyboard and runtime
 * permissions. At creation it asks for the dangerous permissions the manifest declares and that
 * are not granted yet, unless the screen turns that off through {@link #isNeedRequestPermission()}
 * because it asks for its own.
 */
public class RootActivity extends AppCompatActivity {
    /**
     * Separate codes keep the creation-time request apart: only an answer to REQUEST_PERMISSIONS
     * reaches a callback.
     */
    private static final int REQUEST_MANIFEST_PERMISSIONS = 0x7F00;
    private static final int REQUEST_PERMISSIONS = 0x7F01;

    private LoadingDialog waitDialog;
    private PermissionCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isNeedRequestPermission()) {
            String[] missing = missingPermissions(manifestDangerousPermissions());
            if (missing.length > 0) {
                // The answer to this request is not passed to any callback.
                ActivityCompat.requestPermissions(this, missing, REQUEST_MANIFEST_PERMISSIONS);
            }
        }
    }

    /** Whether this screen asks at creation for the manifest's dangerous permissions. */
    public boolean isNeedRequestPermission() {
        return true;
    }

    /**
     * Calls back at once when all permissions are granted; else asks for the missing ones and
     * calls back with the answer: granted, denied, or denied for good (rationale).
     */
    public void checkAndRequestPermission(PermissionCallback callback, String... permissions) {
        String[] missing = missingPermissions(permissions);
        if (missing.length == 0) {
            callback.onPermissionGranted();
            return;
        }
        // Only one callback is held; a second call before the answer replaces the first, which is
        // then never called.
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, missing, REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Kept in a local because the field is cleared before the callback runs.
        PermissionCallback callback = permissionCallback;
        // An interrupted request answers with no permissions: the request stays open.
        if (requestCode != REQUEST_PERMISSIONS || callback == null || permissions.length == 0) {
            return;
        }
        // Cleared before calling back, so a callback that starts a new request keeps its new
        // callback.
        permissionCallback = null;
        boolean denied = false;
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no result counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                // A denial with no rationale to show means the user chose not to be asked again;
                // the first such permission ends the loop with onPermissionRationale, ahead of any
                // plain denial.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    callback.onPermissionRationale();
                    return;
                }
            }
        }
        if (denied) {
            callback.onPermissionDenied();
        } else {
            callback.onPermissionGranted();
        }
    }

    /**
     * Keeps the given order; no permissions in gives an empty array out.
     */
    private String[] missingPermissions(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    private String[] manifestDangerousPermissions() {
        List<String> dangerous = new ArrayList<>();
        PackageManager manager = getPackageManager();
        try {
            String[] requested = manager.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions is null when the manifest declares none.
            for (String permission : requested == null ? new String[0] : requested) {
                try {
                    int level = manager.getPermissionInfo(permission, 0).protectionLevel;
                    // The mask drops the flag bits, so a dangerous permission that also carries
                    // flags still matches.
                    if ((level & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                        dangerous.add(permission);
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    // A permission the system does not know is not asked for.
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // The app's own package is always known.
        }
        // Empty when nothing is declared or nothing is dangerous; onCreate then asks for nothing.
        return dangerous.toArray(new String[0]);
    }

    public void showToast(int resId) {
        Utils.showToastRes(this, resId);
    }

    public void showToast(String text) {
        Utils.showToastText(this, text);
    }

    /** Shows a message whose format takes one number, such as a count of tries left. */
    public void showToast(String format, int value) {
        // The format must take one int, e.g. "%d tries left" with 3 gives "3 tries left"; any
        // other format throws.
        showToast(String.format(format, value));
    }

    public void showWaitDialog() {
        // Closes any dialog already showing, so only one is ever open and none is left without a
        // reference.
        dismissWaitDialog();
        waitDialog = new LoadingDialog(this);
        // Not cancelable, so only dismissWaitDialog closes it.
        waitDialog.setCancelable(false);
        waitDialog.show();
    }

    public void dismissWaitDialog() {
        // While the activity is finishing the dialog is not dismissed, only let go; the reference
        // is cleared either way.
        if (waitDialog != null && !isFinishing()) {
            waitDialog.dismiss();
        }
        waitDialog = null;
    }

    public void hideInputMethod() {
        View focus = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide the keyboard from.
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
