/*
 * Closes the Mine screen when the bound view is clicked.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.MineActivity;

/**
 * 关闭页面
 */
public final class MineFinishClickListener implements View.OnClickListener {

    public final MineActivity activity;

    public MineFinishClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

}
