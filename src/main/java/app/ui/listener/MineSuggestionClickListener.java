package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yg.music.xiongmao.activity.MineActivity;
import com.yg.music.xiongmao.activity.SuggestionActivity;

/**
 * 跳转反馈
 */
public final class MineSuggestionClickListener implements View.OnClickListener {

    public final MineActivity activity;

    public MineSuggestionClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity mineActivity = activity;
        // Starts the feedback page without finishing MineActivity, so going back returns here.
        mineActivity.startActivity(new Intent(mineActivity, SuggestionActivity.class));
    }

}
