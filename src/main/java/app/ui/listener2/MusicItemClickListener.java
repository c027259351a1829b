/*
 * Handles a click on a music item by marking the item's position in the adapter's musicList as
 * selected. It then passes the item together with the adapter's data list to selectionListener, if
 * one is set.
 */
package app.ui.listener2;

import android.view.View;

import com.yg.music.xiongmao.adapter.MusicListAdapterK;
import com.yg.music.xiongmao.bean.MusicBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Click listener that selects a music item and reports it with the adapter data.
 *
 * Captured: adapter, item.
 */
public final class MusicItemClickListener implements View.OnClickListener {

    public final MusicListAdapterK adapter;

    public final MusicBean item;

    public MusicItemClickListener(MusicListAdapterK adapter, MusicBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        // indexOf returns -1 when the item is not in musicList, and that -1 is passed on as the
        // selected position.
        this.adapter.setSelectedPosition(this.adapter.musicList.indexOf(item));
        Function2 musicSelectionListener = this.adapter.selectionListener;

        if (musicSelectionListener != null) {
            List data = this.adapter.data;

            // A null data list fails here with a message naming "data" before the listener is
            // called.
            Intrinsics.checkNotNullExpressionValue(data, "data");

            musicSelectionListener.invoke(this.item, data);
        }
    }
}
