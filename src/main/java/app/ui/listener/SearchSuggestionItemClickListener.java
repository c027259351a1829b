/*
 * Tapping a suggestion row copies that suggestion into the search box and runs the search.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.yg.music.xiongmao.activity.SearchActivity;

public class SearchSuggestionItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchActivity activity;

    public SearchSuggestionItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the suggestions array, so rows must match its order; this path does not
        // go through the history update in SearchEditorActionListener.
        activity.editText.setText(activity.suggestions[position]);
        SearchActivity.performSearch(activity);
    }
}
