/*
 * Restyles the custom tab views on SearchActivity as the selection moves. The newly selected tab
 * gets the selected text style and its tab_custom_view shown, while the tab losing selection gets
 * the normal style and that view hidden. Reselecting a tab changes nothing.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.activity.SearchActivity;

/**
 * 选中的样式监听器
 */
public class TabStyleListener implements TabLayout.OnTabSelectedListener {
    public final SearchActivity activity;

    public TabStyleListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // getCustomView() must not be null here, and it must contain both ids, or these lookups
        // fail.
        TextView textView = tab.getCustomView().findViewById(R.id.tab_custom_title);
        View view = tab.getCustomView().findViewById(R.id.tab_custom_view);
        textView.setTextAppearance(activity, R.style.SearchTabSelected);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.tab_custom_title);
        View view = tab.getCustomView().findViewById(R.id.tab_custom_view);
        textView.setTextAppearance(activity, R.style.SearchTabNormal);
        view.setVisibility(View.GONE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
