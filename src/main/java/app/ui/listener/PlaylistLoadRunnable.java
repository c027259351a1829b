/*
 * Appends a batch of loaded music items to the playlist activity's list. It rebinds the adapter
 * and updates the empty-state views to match.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.PlayListActivity;
import com.yg.music.xiongmao.databinding.ActivityPlaylistBinding;

import java.util.List;

/**
 * 列表数据刷新
 */
public final class PlaylistLoadRunnable implements Runnable {

    public final PlayListActivity activity;
    /**
     * Raw List; its elements must fit the element type of musicList, because addAll below adds
     * them unchecked.
     */
    public final List tempList;

    public PlaylistLoadRunnable(PlayListActivity activity, List tempList) {
        this.activity = activity;
        this.tempList = tempList;
    }

    @Override
    public final void run() {
        // Items are appended, not replaced, so each run grows musicList by the size of tempList.
        activity.musicList.addAll(tempList);
        activity.adapter.setList(activity.musicList);
        ActivityPlaylistBinding binding = activity.binding;
        // The empty view shows only when the combined list has no items.
        binding.llEmpty.setVisibility(activity.musicList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvEmptyTips.setText("暂无扫描到本地音乐");
        // The permission prompt is hidden on every run, whether or not the list is empty.
        binding.tvPermission.setVisibility(View.GONE);
    }

}
