package com.hikvision.hikconnect.devicemgt.netupdate;

import android.os.Bundle;

import com.hikvision.hikconnect.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * The upgrade screen of a device, opened once the device is logged in and ready to upgrade. It shows only its title.
 */
public class NetUpdateActivity extends RootActivity {
    String deviceId;
    int deviceType;
    boolean autoUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_setting_sub_page);
        deviceId = getIntent().getStringExtra("com.videogo.EXTRA_DEVICE_ID");
        // The type is 0 when the caller gives none.
        deviceType = getIntent().getIntExtra("com.videogo.EXTRA_DEVICE_TYPE", 0);
        // Callers must use this key exactly as written, with no dot before EXTRA. It is false when
        // absent.
        autoUpdate = getIntent().getBooleanExtra("com.videogoEXTRA_DEVICE_IS_AUTO_UPDATE", false);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.net_update);
        titleBar.addBackButton();
    }
}
