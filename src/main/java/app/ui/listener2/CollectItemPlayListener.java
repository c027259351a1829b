package app.ui.listener2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.adapter.MyCollectMusicListAdapter;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.fragment.MyCollectRingClickListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Click listener that plays a collected music item with the whole collected list.
 *
 * Captured: adapter, item.
 */
public final class CollectItemPlayListener implements View.OnClickListener {

    public final MyCollectMusicListAdapter adapter;

    public final MusicBean item;

    public CollectItemPlayListener(MyCollectMusicListAdapter adapter, MusicBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        MyCollectMusicListAdapter.OnItemClickListener listener = this.adapter.clickListener;

        // With no click listener on the adapter, the click does nothing.
        if (listener != null) {
            // The listener must be MyCollectRingClickListener, or the cast throws ClassCastException.
            // getActivity is null if the fragment is detached.
            MyCollectRingClickListener ringClickListener = (MyCollectRingClickListener) listener;
            FragmentActivity activity = ringClickListener.host.getActivity();
            MyCollectMusicListAdapter collectAdapter = ringClickListener.host.collectAdapter;

            // Throws NullPointerException if the fragment's adapter is not set.
            Objects.requireNonNull(collectAdapter);

            // A new list is filled from the adapter, so later changes to musicBeans don't alter
            // what was handed over.
            ArrayList<MusicBean> allMusicList = new ArrayList<>();

            allMusicList.addAll(collectAdapter.musicBeans);
            PlayMusicActivity.start(activity, item, allMusicList);
        }
    }
}
