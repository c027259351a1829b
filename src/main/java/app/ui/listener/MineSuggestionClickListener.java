/*
 * Opens the suggestion feedback screen from the Mine page when the bound view is clicked.
 */
package app.ui.listener;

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
        activity.startActivity(new Intent(activity, SuggestionActivity.class));
    }

}
