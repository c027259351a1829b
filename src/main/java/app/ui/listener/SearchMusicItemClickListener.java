/*
 * Handles a tap on a whole search result row: it marks that row as selected in musicAdapter, then
 * opens PlayMusicActivity with the tapped song and the full result list.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.activity.SearchMusicActivity;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;
import com.yg.music.xiongmao.bean.MusicBean;

import java.util.ArrayList;

/**
 * 音乐列表项点击事件的监听器
 */
public class SearchMusicItemClickListener implements BaseQuickAdapter.ItemClickListener {

    public final SearchMusicActivity activity;

    public SearchMusicItemClickListener(SearchMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.musicAdapter.selectPosition(position);
        // The cast requires musicAdapter.data to be an ArrayList; any other list type throws
        // ClassCastException.
        PlayMusicActivity.start(activity, activity.musicAdapter.data.get(position), (ArrayList<MusicBean>) activity.musicAdapter.data);
    }
}
