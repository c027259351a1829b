/*
 * Handles the search box's send or Enter key. Blank input is rejected with a toast; otherwise the
 * search runs and the query is recorded in a history list of at most four entries, newest first.
 * That list is saved to SharedPreferences as one comma-joined string and shown in the history
 * view.
 */
package app.ui.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.yg.music.xiongmao.activity.SearchActivity;

import java.util.ArrayList;

import app.util.ToastUtil;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event can be null when the action comes from the IME, hence the null check before
        // reading its key code.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Only this emptiness check trims; the text saved below is read again untrimmed.
            if (TextUtils.isEmpty(activity.editText.getText().toString().trim())) {
                ToastUtil.showToast(activity, "请输入搜索内容");
                return true;
            }
            // The search runs before the history update, so a query already in the history is
            // still searched but keeps its old place.
            SearchActivity.performSearch(activity);

            // Save history
            String text = activity.editText.getText().toString();
            StringBuilder joined = new StringBuilder();
            boolean inHistory = false;
            // A null history is replaced by an empty list, and the duplicate scan is skipped
            // because nothing can match.
            if (activity.history == null) {
                activity.history = new ArrayList<>();
            } else {
                for (int i = 0; i < activity.history.size(); i++) {
                    if (activity.history.get(i).equals(text)) {
                        inHistory = true;
                    }
                }
            }

            // Exact duplicates skip the whole save, so neither the preference nor the list view is
            // touched.
            if (!inHistory) {
                activity.history.add(0, text);
                // Adding at the front then dropping index 4 keeps four entries: [a,b,c,d] plus e
                // gives [e,a,b,c,d], then [e,a,b,c].
                if (activity.history.size() > 4) {
                    activity.history.remove(4);
                }
                // Commas go only between entries, so [e,a,b,c] is stored as "e,a,b,c".
                for (int i = 0; i < activity.history.size(); i++) {
                    if (!TextUtils.isEmpty(joined.toString())) {
                        joined.append(",");
                    }
                    joined.append(activity.history.get(i));
                }
                SharedPreferences sp = activity.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE);
                final SharedPreferences.Editor spe = sp.edit();
                spe.putString("SearchHistory", joined.toString());
                // commit() writes synchronously on this thread before the list view is refreshed.
                spe.commit();

                activity.ll_history.setVisibility(android.view.View.VISIBLE);
                // The adapter is pointed at the history list itself before notifyDataSetChanged(),
                // so its rows follow history's order.
                activity.adapter.items = activity.history;
                activity.adapter.notifyDataSetChanged();
            }
            return true;
        }
        return false;
    }
}
