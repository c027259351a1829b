package app.main.listeners;

import android.view.View;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.MyApplication;

import java.util.List;

/**
 * 扫描完成后在主线程更新视频列表 UI 的 Runnable。
 */
public class ScanResultUpdateRunnable implements Runnable {

    private final MainActivity activity;
    private final List items;

    public ScanResultUpdateRunnable(MainActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        // Runs on the UI thread. The items go into the activity list (which the adapter shares)
        // and replace the app-wide MyApplication.videoList, whose positions the player reads.
        activity.videoList.addAll(items);
        if (activity.videoAdapter != null) {
            activity.videoAdapter.notifyDataSetChanged();
        }
        MyApplication.videoList.clear();
        MyApplication.videoList.addAll(items);
        // The empty view depends on the activity list alone, so it is shown when the scan returned
        // nothing.
        activity.ll_empty.setVisibility(activity.videoList.isEmpty() ? View.VISIBLE : View.GONE);
        activity.tv_empty_tips.setText("暂无扫描到本地音乐");
    }
}
