/*
 * Pages through a server media list into a two-column grid. onViewCreated reads mediaType, builds
 * the adapter and calls load, which restarts from page 1. The adapter's end-of-list callback calls
 * loadMore, which bumps page and requests it. Every request hands over a HomeDataLoadListener
 * built on this fragment. The fields page, isLastPage, loading, refreshLayout and mediaList are
 * the state that requests and openDetails share.
 */
package com.yg.music.xiongmao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.activity.VideoDetailsActivity;
import com.yg.music.xiongmao.activity.WallpaperDetailsActivity;
import com.yg.music.xiongmao.adapter.MediaAdFragmentAdapter;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;
import com.yg.music.xiongmao.net.ServerApi;

import java.util.ArrayList;

import app.fragment.callback.HomeDataLoadListener;

/**
 * A feed of videos (mediaType 0) or images (1) from the server; pulling down reloads it, reaching its
 * end loads the next page until the last.
 */
public class HomeChildFragment extends Fragment {
    public int mediaType;
    public int page = 1;
    public boolean isLastPage;
    public boolean loading;
    public SwipeRefreshLayout refreshLayout;
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public MediaAdFragmentAdapter adapter;

    public static HomeChildFragment newInstance(int mediaType) {
        HomeChildFragment fragment = new HomeChildFragment();
        Bundle args = new Bundle();
        args.putInt("mediaType", mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_child, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without arguments the type falls back to 0, the video feed.
        mediaType = getArguments() == null ? 0 : getArguments().getInt("mediaType");
        refreshLayout = view.findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = view.findViewById(R.id.rv_media);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new MediaAdFragmentAdapter();
        adapter.listener = this::openDetails;
        adapter.loadMoreListener = this::loadMore;
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::load);
        // The spinner is on before the first load, so loadMore's isRefreshing check ignores
        // end-of-list calls while it stays on.
        refreshLayout.setRefreshing(true);
        load();
    }

    public void load() {
        page = 1;
        ServerApi.getMediaList(mediaType, page, new HomeDataLoadListener(this));
    }

    /** Asks for the next page, unless one is on its way, the last is in or a reload runs. */
    public void loadMore() {
        // After page 1, reaching the end sets loading and asks for page 2. A second end-reach
        // before the answer returns here, so page stays 2 instead of jumping to 3.
        if (loading || isLastPage || refreshLayout.isRefreshing()) {
            return;
        }
        loading = true;
        page++;
        ServerApi.getMediaList(mediaType, page, new HomeDataLoadListener(this));
    }

    private void openDetails(int position) {
        // Type 0 opens the video screen; any other value opens the wallpaper screen.
        Class<?> screen = mediaType == 0 ? VideoDetailsActivity.class : WallpaperDetailsActivity.class;
        // The list goes as a Serializable extra together with the paging state, page and
        // isLastPage, as they stand at the moment of the tap.
        startActivity(new Intent(getContext(), screen).putExtra("mediaType", mediaType)
                .putExtra("mediaList", mediaList).putExtra("position", position)
                .putExtra("page", page).putExtra("isLastPage", isLastPage));
    }
}
