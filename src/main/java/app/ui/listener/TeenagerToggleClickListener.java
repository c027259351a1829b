/*
 * Flips the teenager mode flag "isOpen" in shared preferences, refreshes the activity's mode and
 * closes the page.
 */
package app.ui.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.yg.music.xiongmao.activity.TeenagerActivity;

/**
 * 青少年模式启用监听
 */
public final class TeenagerToggleClickListener implements View.OnClickListener {

    public final TeenagerActivity activity;

    public TeenagerToggleClickListener(TeenagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A missing key reads as false, so the first click stores true.
        boolean isOpen = activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).getBoolean("isOpen", false);
        SharedPreferences.Editor edit = activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).edit();
        edit.putBoolean("isOpen", !isOpen);
        // commit() finishes before refreshMode and finish run.
        edit.commit();
        activity.refreshMode();
        activity.finish();
    }

}
