package com.hikvision.hikconnect.pre.alarmhost.activity;

import android.os.Bundle;

import com.hikvision.hikconnect.R;
import com.videogo.app.BaseActivity;
import com.videogo.widget.TitleBar;

/**
 * Edits a subsystem's entry ("key_des_type" 1) or exit (2) delay; only opened here.
 */
public class AlarmTimeSettingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_axiom_plain);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getIntent().getIntExtra("key_des_type", 1) == 1 ? R.string.enter_delay : R.string.exit_delay);
        titleBar.addBackButton();
    }
}
