package com.yg.music.xiongmao.fragment;

import com.yg.music.xiongmao.adapter.MyCollectMusicListAdapter;

/** MyCollectRingFragment's row click listener; CollectItemPlayListener reaches the fragment through host. */
public final class MyCollectRingClickListener implements MyCollectMusicListAdapter.OnItemClickListener {
    public final MyCollectRingFragment host;

    public MyCollectRingClickListener(MyCollectRingFragment fragment) {
        host = fragment;
    }
}
