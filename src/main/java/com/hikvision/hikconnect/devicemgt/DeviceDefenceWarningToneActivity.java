package com.hikvision.hikconnect.devicemgt;

import android.os.Bundle;

import com.hikvision.hikconnect.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * The warning tone of a device, opened from its motion-detection alert settings. It shows only its title.
 */
public class DeviceDefenceWarningToneActivity extends RootActivity {
    String deviceSerial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_setting_sub_page);
        // This screen reads the serial under the key "serialno". It is null when the caller leaves
        // the extra out.
        deviceSerial = getIntent().getStringExtra("serialno");
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.warning_tone);
        titleBar.addBackButton();
    }
}
