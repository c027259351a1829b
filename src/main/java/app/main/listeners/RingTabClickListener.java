package app.main.listeners;

import android.view.View;

import com.yg.music.xiongmao.MainActivity;

/**
 * 切换到第二个 Tab 的点击监听器。
 */
public final class RingTabClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public RingTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The second tab shows the ring categories, the same page as the bottom ring tab.
        activity.clickRing(v);
    }
}
