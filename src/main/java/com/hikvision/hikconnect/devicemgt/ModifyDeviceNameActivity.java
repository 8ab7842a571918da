package com.hikvision.hikconnect.devicemgt;

import android.os.Bundle;

import com.hikvision.hikconnect.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * The camera name editor, opened by the camera settings screen for one camera. Only its title so far.
 */
public class ModifyDeviceNameActivity extends RootActivity {
    String cameraId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_setting_sub_page);
        cameraId = getIntent().getStringExtra("com.videogo.EXTRA_CAMERA_ID");
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.modify_camera_name);
        titleBar.addBackButton();
    }
}
