/*
 * Shows teenager mode's on/off state from the "isOpen" flag in the JUZHEN_WALLPAPER_NEW_DATA
 * preferences and hands the toggle button to a handler class. refreshMode runs once at creation
 * and is public, so it can be rerun after the flag changes.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yg.music.xiongmao.R;

import app.ui.listener.TeenagerToggleClickListener;

public class TeenagerActivity extends AppCompatActivity {
    private TextView tvStatus;
    private TextView tvToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teenager);
        tvStatus = findViewById(R.id.tv_status);
        tvToggle = findViewById(R.id.tv_toggle);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvToggle.setOnClickListener(new TeenagerToggleClickListener(this));
        refreshMode();
    }

    /** Shows the stored isOpen flag. */
    public void refreshMode() {
        // A missing flag reads as false, so the mode shows as off until true is stored.
        boolean open = getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", MODE_PRIVATE).getBoolean("isOpen", false);
        tvStatus.setText(open ? R.string.teenager_on : R.string.teenager_off);
        // The button names the opposite action to the current state.
        tvToggle.setText(open ? R.string.teenager_close : R.string.teenager_open);
    }
}
