package com.hikvision.hikconnect.devicemgt.remind;

import android.view.View;

/**
 * Back button in the title bar; it behaves like the system back key.
 */
final class DetectionAlertActivity$1 implements View.OnClickListener {
    final DetectionAlertActivity activity;

    DetectionAlertActivity$1(final DetectionAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
