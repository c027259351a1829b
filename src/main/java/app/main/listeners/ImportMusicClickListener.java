/*
 * Click handler that starts ImportMusicActivity from the held MainActivity, passing no extras and
 * asking for no result.
 */
package app.main.listeners;

import android.content.Intent;
import android.view.View;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.activity.ImportMusicActivity;

/**
 * 导入本地音乐按钮的点击监听器。
 */
public final class ImportMusicClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ImportMusicClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ImportMusicActivity.class));
    }
}
