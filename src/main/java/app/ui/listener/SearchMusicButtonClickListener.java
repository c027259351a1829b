/*
 * Handles clicks on the buttons inside a search result row on SearchMusicActivity, choosing the
 * action by view id. The like button goes to the server with SearchLikeResponseListener, play
 * opens PlayMusicActivity with the whole list, share and download are reported through
 * submitOperation, and set-ring saves the song and posts an EB_SetRing event. Each branch reads
 * the row's song from musicAdapter.data at the given position.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.activity.SearchMusicActivity;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;
import com.yg.music.xiongmao.bean.EB_SetRing;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.bean.SetOperationBean;
import com.yg.music.xiongmao.net.ServerApi;

import java.util.ArrayList;

import app.util.AppGlobals;

import org.greenrobot.eventbus.EventBus;

/**
 * 音乐列表项下的点击控件的监听器
 */
public class SearchMusicButtonClickListener implements BaseQuickAdapter.ItemChildClickListener {

    public final SearchMusicActivity activity;

    public SearchMusicButtonClickListener(SearchMusicActivity activity) {
        this.activity = activity;
    }

    /**
     * Always returns false for every view id, including unknown ones. position must be a valid
     * index into musicAdapter.data.
     */
    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            //喜欢，不喜欢
            case R.id.item_music_fv:
                // Sends the negation of isLike(), so each tap asks the server to flip the current
                // state; the row's position goes to the listener along with the activity.
                ServerApi.addOperation(activity.musicAdapter.data.get(position), !activity.musicAdapter.data.get(position).isLike(), 2, new SearchLikeResponseListener(activity, position));
                break;

            //点击播放
            case R.id.item_music_suspension:
                // The whole result list is passed along with the tapped song; the cast requires
                // musicAdapter.data to be an ArrayList.
                PlayMusicActivity.start(activity, activity.musicAdapter.data.get(position), (ArrayList<MusicBean>) activity.musicAdapter.data);

                break;

            //分享
            case R.id.item_music_share:
                // Share and download build the same SetOperationBean from the song's id and audio
                // URL and differ only in the type code, 5 here and 9 for download.
                activity.submitOperation(new SetOperationBean(activity.musicAdapter.data.get(position).getId(), activity.musicAdapter.data.get(position).getAudioUrl(), 5, 2));

                break;

            //下载
            case R.id.item_music_down:
                activity.submitOperation(new SetOperationBean(activity.musicAdapter.data.get(position).getId(), activity.musicAdapter.data.get(position).getAudioUrl(), 9, 2));

                break;

            //设置铃声
            case R.id.item_music_set_ring:

                // The song is stored through AppGlobals first, then EB_SetRing carries its id and
                // audio URL to any EventBus subscribers.
                AppGlobals.saveRingMusic(activity, activity.musicAdapter.data.get(position));
                EventBus.getDefault().post(new EB_SetRing(activity.musicAdapter.data.get(position).getId(), activity.musicAdapter.data.get(position).getAudioUrl()));
                break;
            default:
                break;
        }
        return false;
    }
}
