/*
 * Click handler that starts MineActivity from the held MainActivity, passing no extras and asking
 * for no result, so coming back from that screen needs no handling here.
 */
package app.main.listeners;

import android.content.Intent;
import android.view.View;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.activity.MineActivity;

/**
 * 点击后跳转到个人中心 MineActivity。
 */
public final class OpenMineListener implements View.OnClickListener {

    private final MainActivity activity;

    public OpenMineListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MineActivity.class));
    }
}
