package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.activity.SearchActivity;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;
import com.yg.music.xiongmao.bean.MusicBean;

import java.util.ArrayList;

/**
 * 搜索页列表项点击事件监听器
 */
public class SearchItemClickListener implements BaseQuickAdapter.ItemClickListener {

    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * position must be a valid index into rankAdapter.data. The collection must be an ArrayList, or
     * the cast throws ClassCastException.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlayMusicActivity.start(activity, activity.rankAdapter.data.get(position), (ArrayList<MusicBean>) activity.rankAdapter.data);
    }
}
