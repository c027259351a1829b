/*
 * Sets up three sources of search terms. The history comes from the "SearchHistory" preference as
 * one comma-joined string, and the tag grid comes from the search_tags array. The discovery list
 * comes from an asynchronous ServerApi.getSearchRank call, whose listener receives this activity.
 * A two-tab TabLayout switches between the discovery list and the tag grid, and performSearch
 * starts SearchMusicActivity with a "keyword" extra.
 */
package com.yg.music.xiongmao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.adapter.SearchRankMusicAdapter;
import com.yg.music.xiongmao.net.ServerApi;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.listener.SearchEditorActionListener;
import app.ui.listener.SearchHistoryItemClickListener;
import app.ui.listener.SearchItemClickListener;
import app.ui.listener.SearchRankResponseListener;
import app.ui.listener.SearchSuggestionItemClickListener;
import app.ui.listener.SearchTipClickListener;
import app.ui.listener.TabStyleListener;
import app.ui.listener2.StringArrayAdapter;
import app.ui.listener2.StringListAdapter;

/** Search box, the last searches, suggested tags and the discovery list. */
public class SearchActivity extends AppCompatActivity {
    public EditText editText;
    public View ll_history;
    public ArrayList<String> history;
    public StringListAdapter adapter;
    public String[] suggestions;
    public SearchRankMusicAdapter rankAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        editText = findViewById(R.id.et_search);
        ll_history = findViewById(R.id.ll_history);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        editText.setOnEditorActionListener(new SearchEditorActionListener(this));

        // The same preferences file also holds the isOpen flag that TeenagerActivity reads.
        String saved = getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", MODE_PRIVATE).getString("SearchHistory", null);
        if (!TextUtils.isEmpty(saved)) {
            // split drops trailing empty parts but keeps leading ones: "a,b," gives [a, b], while
            // ",a" gives ["", a].
            history = new ArrayList<>(Arrays.asList(saved.split(",")));
        }
        // The history block shows only when a non-empty saved string existed; otherwise history
        // stays null, and that null is what the adapter receives.
        ll_history.setVisibility(history == null ? View.GONE : View.VISIBLE);
        adapter = new StringListAdapter(this, history);
        ListView historyList = findViewById(R.id.lv_history);
        historyList.setAdapter(adapter);
        historyList.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        findViewById(R.id.btn_clear).setOnClickListener(new SearchTipClickListener(this));

        suggestions = getResources().getStringArray(R.array.search_tags);
        GridView tags = findViewById(R.id.gv_tags);
        tags.setAdapter(new StringArrayAdapter(this, suggestions));
        tags.setOnItemClickListener(new SearchSuggestionItemClickListener(this));

        RecyclerView rankList = findViewById(R.id.rv_rank);
        rankList.setLayoutManager(new LinearLayoutManager(this));
        rankAdapter = new SearchRankMusicAdapter(new ArrayList<>());
        rankAdapter.onItemClickListener = new SearchItemClickListener(this);
        rankList.setAdapter(rankAdapter);
        ServerApi.getSearchRank(new SearchRankResponseListener(this));

        // Tab 0 shows the discovery list, tab 1 the suggested tags.
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Both listeners are added before any tab exists. The first addTab on an empty TabLayout
        // selects that tab, and that initial selection sets the starting visibility: discovery
        // list shown, tags hidden.
        tabLayout.addOnTabSelectedListener(new TabStyleListener(this));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // There are only two tabs, so exactly one of the two views is visible after any
                // selection.
                rankList.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                tags.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (String title : new String[]{"搜索发现", "热门标签"}) {
            // Inflated with attachToRoot false; the view joins the layout only through
            // setCustomView.
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_search_custom, tabLayout, false);
            ((TextView) tabView.findViewById(R.id.tab_custom_title)).setText(title);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
        }
    }

    /** Opens the results for the text in the box. */
    public static void performSearch(SearchActivity activity) {
        // The keyword is trimmed but not checked, so an empty or all-space box still opens the
        // results screen with "".
        activity.startActivity(new Intent(activity, SearchMusicActivity.class)
                .putExtra("keyword", activity.editText.getText().toString().trim()));
    }
}
