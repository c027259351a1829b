/*
 * Tapping a history row puts that query back into the search box and runs the search again.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.yg.music.xiongmao.activity.SearchActivity;

public class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchHistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into activity.history, so the rows must be shown
        // in history's order.
        activity.editText.setText(activity.history.get(position));
        SearchActivity.performSearch(activity);
    }
}
