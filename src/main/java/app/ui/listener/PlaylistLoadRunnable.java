package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.PlayListActivity;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;
import com.yg.music.xiongmao.databinding.ActivityPlaylistBinding;

import java.util.List;

/**
 * 列表数据刷新
 */
public final class PlaylistLoadRunnable implements Runnable {

    public final PlayListActivity activity;
    public final List tempList;

    public PlaylistLoadRunnable(PlayListActivity activity, List tempList) {
        this.activity = activity;
        this.tempList = tempList;
    }

    @Override
    public final void run() {
        PlayListActivity playListActivity = activity;
        List tempList = this.tempList;
        // Appends rather than replaces, so running this twice with the same list duplicates
        // entries. A null tempList throws here.
        playListActivity.musicList.addAll(tempList);
        BaseQuickAdapter musicListAdapterK = playListActivity.adapter;
        musicListAdapterK.setList(playListActivity.musicList);
        ActivityPlaylistBinding activityPlaylistBinding = playListActivity.binding;
        View llEmpty = activityPlaylistBinding.llEmpty;
        // The empty view shows only when the combined list has no items.
        llEmpty.setVisibility(playListActivity.musicList.isEmpty() ? View.VISIBLE : View.GONE);
        ActivityPlaylistBinding activityPlaylistBinding2 = playListActivity.binding;
        activityPlaylistBinding2.tvEmptyTips.setText("暂无扫描到本地音乐");
        ActivityPlaylistBinding activityPlaylistBinding3 = playListActivity.binding;
        View tvPermission = activityPlaylistBinding3.tvPermission;
        // The permission prompt is hidden on every run, whether or not the list is empty.
        tvPermission.setVisibility(View.GONE);
    }

}
