package com.hikvision.hikconnect.devicemgt;

import android.os.Bundle;

import com.hikvision.hikconnect.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * The motion-detection sensitivity of a device, opened from its alert settings. It shows only its title.
 */
public class DetectionSensitivityActivity extends RootActivity {
    String deviceSerial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_setting_sub_page);
        // The serial comes under the device-id key "com.videogo.EXTRA_DEVICE_ID". It is null if
        // the caller leaves it out.
        deviceSerial = getIntent().getStringExtra("com.videogo.EXTRA_DEVICE_ID");
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.detection_sensitivity);
        titleBar.addBackButton();
    }
}
