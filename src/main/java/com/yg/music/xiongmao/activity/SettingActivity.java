/*
 * Binds each settings row to its own click handler class, each constructed with this activity.
 * img_switch and navigate() are public members, open to code outside the activity. The push
 * switch's selected state is read from AppGlobals.isPushEnabled once, at creation.
 */
package com.yg.music.xiongmao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.yg.music.xiongmao.R;

import app.ui.listener.SettingAboutClickListener;
import app.ui.listener.SettingAccountClickListener;
import app.ui.listener.SettingPushSwitchClickListener;
import app.ui.listener.SettingSecretClickListener;
import app.ui.listener.SettingSuggestionClickListener;
import app.ui.listener.SettingTeenagerClickListener;
import app.ui.listener.SettingPrivacyPolicyClickListener;
import app.ui.listener.SettingUserAgreementClickListener;
import app.util.AppGlobals;

public class SettingActivity extends AppCompatActivity {
    public ImageView img_switch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        img_switch = findViewById(R.id.img_switch);
        // Selected means push is on; the state is set only here, so it is not reread when the
        // screen returns to the front.
        img_switch.setSelected(AppGlobals.isPushEnabled(this));
        img_switch.setOnClickListener(new SettingPushSwitchClickListener(this));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_about).setOnClickListener(new SettingAboutClickListener(this));
        findViewById(R.id.tv_account).setOnClickListener(new SettingAccountClickListener(this));
        findViewById(R.id.tv_secret).setOnClickListener(new SettingSecretClickListener(this));
        findViewById(R.id.tv_suggestion).setOnClickListener(new SettingSuggestionClickListener(this));
        findViewById(R.id.tv_teenager).setOnClickListener(new SettingTeenagerClickListener(this));
        findViewById(R.id.tv_agreement).setOnClickListener(new SettingUserAgreementClickListener(this));
        findViewById(R.id.tv_privacy).setOnClickListener(new SettingPrivacyPolicyClickListener(this));
    }

    /** Opens the given screen, with extras when there are any. */
    public void navigate(Bundle extras, Class<?> target) {
        Intent intent = new Intent(this, target);
        // A null bundle starts the screen with no extras; a non-null one has all its entries put
        // into the intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
