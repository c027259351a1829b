package app.main.listeners;

import android.content.Intent;
import android.view.View;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.activity.PlayListActivity;

/**
 * 打开播放列表页（CODE_MUSIC = 3）的点击监听器。
 */
public final class OpenImportedListListener implements View.OnClickListener {

    private final MainActivity activity;

    public OpenImportedListListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same target as the other play-list listeners, with "CODE_MUSIC" set to 3.
        activity.startActivity(new Intent(activity, PlayListActivity.class).putExtra("CODE_MUSIC", 3));
    }
}
