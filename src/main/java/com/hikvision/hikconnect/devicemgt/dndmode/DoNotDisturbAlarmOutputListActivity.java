package com.hikvision.hikconnect.devicemgt.dndmode;

import android.os.Bundle;

import com.hikvision.hikconnect.R;
import com.videogo.main.RootActivity;
import com.videogo.widget.TitleBar;

/**
 * The alarm outputs a device links to its motion alarm, opened from its alert settings; it returns their count in "data". Only its title so far.
 */
public class DoNotDisturbAlarmOutputListActivity extends RootActivity {
    String deviceSerial;
    boolean supportAllSet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_setting_sub_page);
        deviceSerial = getIntent().getStringExtra("key_device_id");
        supportAllSet = getIntent().getBooleanExtra("key_support_all_set", false);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.alarm_output_list);
        titleBar.addBackButton();
    }
}
