package app.main.listeners;

import android.view.View;

import com.yg.music.xiongmao.MainActivity;

/**
 * 切换到第二个 Tab 的点击监听器。
 */
public final class MainTabOneListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainTabOneListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tab indices are 0-based here, so 1 is the second tab.
        activity.selectTab(1);
    }
}
