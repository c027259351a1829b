/*
 * Shows the stored collect list in a vertical list. The RecyclerView, adapter and click listener
 * are all built in onCreateView, and the listener keeps this fragment so taps reach it.
 */
package com.yg.music.xiongmao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.adapter.MyCollectMusicListAdapter;

import app.util.AppGlobals;

/** The collected songs; a tap plays one with the whole list as the queue. */
public class MyCollectRingFragment extends Fragment {
    public MyCollectMusicListAdapter collectAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must itself be a RecyclerView, or this cast throws.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_music_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The list is read once per view creation, so later changes to the stored list show only
        // after the view is rebuilt.
        collectAdapter = new MyCollectMusicListAdapter(AppGlobals.getCollectList(requireContext()));
        collectAdapter.clickListener = new MyCollectRingClickListener(this);
        recyclerView.setAdapter(collectAdapter);
        return recyclerView;
    }
}
