package app.main.listeners;

import android.content.Intent;
import android.view.View;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.activity.PlayListActivity;

/**
 * 打开播放列表页（CODE_MUSIC = 0）的点击监听器。
 */
public final class OpenLocalListListener implements View.OnClickListener {

    private final MainActivity activity;

    public OpenLocalListListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The only difference between the four play-list listeners is the int value passed as
        // the "CODE_MUSIC" extra.
        activity.startActivity(new Intent(activity, PlayListActivity.class).putExtra("CODE_MUSIC", 0));
    }
}
