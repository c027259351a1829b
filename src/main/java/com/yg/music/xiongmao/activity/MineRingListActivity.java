/*
 * Shows the stored ring lists in a RecyclerView and keeps them current: each
 * EB_UpdateRingListDetails event, delivered on the main thread, rereads storage through refresh().
 * EventBus registration lasts from onCreate to onDestroy, so updates made while another screen is
 * on top are applied by the time the user comes back.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.adapter.RingListAdapter;
import com.yg.music.xiongmao.bean.EB_UpdateRingListDetails;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.listener.MineRingListItemClickListener;
import app.util.AppGlobals;

/** The user's stored ring lists; a tap opens one. */
public class MineRingListActivity extends AppCompatActivity {
    public RingListAdapter ringListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_ring_list);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ringListAdapter = new RingListAdapter(AppGlobals.getRingLists(this));
        ringListAdapter.onItemClickListener = new MineRingListItemClickListener(this);
        recyclerView.setAdapter(ringListAdapter);
        // Registered after ringListAdapter is assigned, so refresh() never finds it null.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EB_UpdateRingListDetails event) {
        refresh();
    }

    public void refresh() {
        // Replaces the whole list with a fresh read from storage.
        ringListAdapter.setList(AppGlobals.getRingLists(this));
    }
}
