package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.AboutUsActivity;
import com.yg.music.xiongmao.activity.SettingActivity;

/**
 * 关于
 */
public final class SettingAboutClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingAboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Same navigate route as the teenager entry, with null as its first argument and
        // AboutUsActivity as the target.
        activity.navigate(null, AboutUsActivity.class);
    }

}
