/*
 * Toggles the like state of a music item. A click flips the icon's selected state and copies it
 * into the item's like flag. It then has the adapter sync its local list with true, where
 * CollectToggleListener passes false, and calls the adapter's likeListener if one is set.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.ImageView;

import com.yg.music.xiongmao.adapter.MusicListAdapterK;
import com.yg.music.xiongmao.bean.MusicBean;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that toggles the like state of a music item.
 *
 * Captured: icon, item, adapter.
 */
public final class LikeToggleListener implements View.OnClickListener {

    public final ImageView icon;

    public final MusicBean item;

    public final MusicListAdapterK adapter;

    public LikeToggleListener(ImageView icon, MusicBean item, MusicListAdapterK adapter) {
        this.icon = icon;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        this.icon.setSelected(!this.icon.isSelected());
        // The item's flag is read back from the icon, so both hold the same value after the click.
        this.item.setLike(this.icon.isSelected());
        this.adapter.syncLocalList(this.item, true);
        Function1 likeListener = this.adapter.likeListener;

        if (likeListener != null) {
            likeListener.invoke(this.item);
        }
    }
}
