/*
 * Click handler that calls selectTab(0) on the held MainActivity to select the first tab; the
 * switching logic itself is in selectTab.
 */
package app.main.listeners;

import android.view.View;

import com.yg.music.xiongmao.MainActivity;

/**
 * 切换到第一个 Tab 的点击监听器。
 */
public final class MusicTabClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MusicTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(0);
    }
}
