/*
 * Toggles the collect state of a music item. A click flips the icon's selected state and copies
 * the new state into the item's collect flag. It then has the adapter sync its local list with
 * false, where LikeToggleListener passes true, and notifies the adapter's collectListener if one
 * is set.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.ImageView;

import com.yg.music.xiongmao.adapter.MusicListAdapterK;
import com.yg.music.xiongmao.bean.MusicBean;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that toggles the collect state of a music item.
 *
 * Captured: icon, item, adapter.
 */
public final class CollectToggleListener implements View.OnClickListener {

    public final ImageView icon;

    public final MusicBean item;

    public final MusicListAdapterK adapter;

    public CollectToggleListener(ImageView icon, MusicBean item, MusicListAdapterK adapter) {
        this.icon = icon;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        this.icon.setSelected(!this.icon.isSelected());
        // The flag is read back from the icon, so the icon and the item agree after every click.
        this.item.setCollect(this.icon.isSelected());
        this.adapter.syncLocalList(this.item, false);
        Function1 collectListener = this.adapter.collectListener;

        if (collectListener != null) {
            collectListener.invoke(this.item);
        }
    }
}
