/*
 * Opens a TipStyleDialog whose confirm action is SearchClearHistoryAction, so the search history
 * is cleared when the dialog runs that action.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.SearchActivity;
import com.yg.music.xiongmao.dialog.TipStyleDialog;

public final class SearchTipClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public SearchTipClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TipStyleDialog dialog = new TipStyleDialog();
        // The action is set before show, so the dialog already holds it when the user taps.
        dialog.confirmAction = new SearchClearHistoryAction(activity);
        dialog.show(activity.getSupportFragmentManager(), "TipStyleDialog");
    }
}
