/*
 * On click, passes the clicked video's index in the adapter's video list to positionListener, if
 * one is set.
 */
package app.ui.listener2;

import android.view.View;

import com.yg.music.xiongmao.adapter.VideoAdapterK;
import com.yg.music.xiongmao.bean.VideoBean;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that reports the position of the clicked video.
 *
 * Captured: adapter, item.
 */
public final class VideoItemClickListener implements View.OnClickListener {

    public final VideoAdapterK adapter;

    public final VideoBean item;

    public VideoItemClickListener(VideoAdapterK adapter, VideoBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        Function1 positionListener = this.adapter.getPositionListener();

        if (positionListener != null) {
            // indexOf returns -1 when the item is no longer in the list, and that -1 is passed to
            // the listener unchanged.
            positionListener.invoke(this.adapter.getVideoList().indexOf(item));
        }
    }
}
