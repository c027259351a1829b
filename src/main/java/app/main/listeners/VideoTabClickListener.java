/*
 * Click handler that calls selectTab(2) on the held MainActivity to select the third tab, with
 * index 0 being the first.
 */
package app.main.listeners;

import android.view.View;

import com.yg.music.xiongmao.MainActivity;

/**
 * 切换到第三个 Tab 的点击监听器。
 */
public final class VideoTabClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public VideoTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(2);
    }
}
