/*
 * Toggles the push switch image on the settings screen and saves the new state under "pushStatus"
 * in shared preferences.
 */
package app.ui.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.yg.music.xiongmao.activity.SettingActivity;

/**
 * 推送开关
 */
public final class SettingPushSwitchClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingPushSwitchClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ImageView imageView = activity.img_switch;
        // The switch image's selected state is flipped first and then read back as the value to
        // store, for example from unselected to selected, which saves true.
        imageView.setSelected(!imageView.isSelected());
        boolean isSelected = activity.img_switch.isSelected();
        // The same private file the teenager toggle uses. commit() writes synchronously on the
        // calling thread.
        SharedPreferences.Editor edit = activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).edit();
        // The stored value is not read here, so the view's state is what decides the saved value.
        edit.putBoolean("pushStatus", isSelected);
        edit.commit();
    }

}
