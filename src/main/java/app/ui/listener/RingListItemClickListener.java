/*
 * Row tap handler for the ring list screen that opens the music player on the tapped track with
 * the whole list. It reads the activity's adapter, not the adapter argument.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.activity.RingListDetailsActivity;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;

import java.util.ArrayList;

public class RingListItemClickListener implements BaseQuickAdapter.ItemClickListener {
    public final RingListDetailsActivity activity;

    public RingListItemClickListener(RingListDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        // The raw ArrayList cast throws ClassCastException if the data list is another List type.
        PlayMusicActivity.start(activity, activity.musicListAdapter.data.get(position), (ArrayList) activity.musicListAdapter.data);
    }
}
