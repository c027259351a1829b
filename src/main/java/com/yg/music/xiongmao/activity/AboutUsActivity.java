/*
 * About screen that shows three radio buttons from the stored server config and wires back, save
 * and delete-user actions. The config is read once in onCreate and never comes back null. The same
 * object is then handed to AboutUsSaveClickListener, so the save works on what was shown.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.MyAppServerConfigInfo;

import app.ui.listener.AboutUsDeleteClickListener;
import app.ui.listener.AboutUsSaveClickListener;
import app.util.AppGlobals;

/**
 * About screen with the three server switches (sign-up membership, ads, province service); each
 * button starts checked as the stored config says, read the way AboutUsSaveClickListener writes it.
 */
public class AboutUsActivity extends AppCompatActivity {
    public RadioButton rb_qianyue;
    public RadioButton rb_ad_close;
    public RadioButton rb_migu_open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        MyAppServerConfigInfo config = AppGlobals.getServerConfig(this);
        rb_qianyue = findViewById(R.id.rb_qianyue);
        rb_ad_close = findViewById(R.id.rb_ad_close);
        rb_migu_open = findViewById(R.id.rb_migu_open);
        // Sign-up membership counts as on when the status string is "0", while the province switch
        // counts as on when its status is "1". Using equals on the constant avoids a null pointer
        // when a status is missing.
        rb_qianyue.setChecked("0".equals(config.getSignMemStatus()));
        // The ad-close button is checked only when the config value is exactly 1.
        rb_ad_close.setChecked(config.getValue() == 1);
        rb_migu_open.setChecked("1".equals(config.getProvinceStatus()));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(new AboutUsSaveClickListener(this, config));
        findViewById(R.id.tv_delete_user).setOnClickListener(new AboutUsDeleteClickListener(this));
    }
}
