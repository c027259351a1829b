/*
 * Wires the four rows of the privacy settings screen to handler classes, each given this activity.
 * Even the back row goes through a handler class instead of a direct finish(). The activity itself
 * keeps no state.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yg.music.xiongmao.R;

import app.ui.listener.PermissionSettingClickListener;
import app.ui.listener.SecretSettingCloseClickListener;
import app.ui.listener.SecretSettingThirdShareClickListener;
import app.ui.listener.SecretSettingInfoCollectClickListener;

public class SecretSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_setting);
        findViewById(R.id.tv_back).setOnClickListener(new SecretSettingCloseClickListener(this));
        findViewById(R.id.tv_permission_setting).setOnClickListener(new PermissionSettingClickListener(this));
        findViewById(R.id.tv_info_collect).setOnClickListener(new SecretSettingInfoCollectClickListener(this));
        findViewById(R.id.tv_third_share).setOnClickListener(new SecretSettingThirdShareClickListener(this));
    }
}
