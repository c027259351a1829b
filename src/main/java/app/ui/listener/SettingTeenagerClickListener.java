package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.SettingActivity;
import com.yg.music.xiongmao.activity.TeenagerActivity;

/**
 * 青少年模式
 */
public final class SettingTeenagerClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingTeenagerClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens the teenager page through navigate with null as its first argument. The toggle
        // itself happens on that page.
        activity.navigate(null, TeenagerActivity.class);
    }

}
