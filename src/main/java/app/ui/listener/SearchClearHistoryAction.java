/*
 * Confirm action for the clear-history dialog that SearchTipClickListener opens: it empties the
 * saved search history, drops the list held in memory and hides the history area.
 */
package app.ui.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.yg.music.xiongmao.activity.SearchActivity;

import kotlin.jvm.functions.Function0;

/**
 * 清除搜索历史并隐藏历史区域
 */
public final class SearchClearHistoryAction implements Function0 {

    public final SearchActivity activity;

    public SearchClearHistoryAction(SearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        SharedPreferences.Editor edit = activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).edit();
        edit.putString("SearchHistory", null);
        // commit writes synchronously, so the history is already gone from storage before the view
        // is hidden.
        edit.commit();
        // The next search starts a new list, so the cleared terms don't come back.
        activity.history = null;
        activity.ll_history.setVisibility(View.GONE);
        return null;
    }
}
