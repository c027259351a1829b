package com.yg.music.xiongmao.fragment;

import com.yg.music.xiongmao.adapter.MyCollectMusicListAdapter;

/** MyCollectRingFragment's row click listener; CollectItemPlayListener reaches the fragment through this$0. */
public final class MyCollectRingFragment$a implements MyCollectMusicListAdapter.OnItemClickListener {
    public final MyCollectRingFragment this$0;

    public MyCollectRingFragment$a(MyCollectRingFragment fragment) {
        this$0 = fragment;
    }
}
