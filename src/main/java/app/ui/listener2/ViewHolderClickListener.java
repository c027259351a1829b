package app.ui.listener2;

import android.view.View;

import com.yg.music.xiongmao.adapter.MusicListAdapterK;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder;

/**
 * Click listener that passes the holder's layout position to the adapter.
 *
 * Captured: adapter, holder.
 */
public class ViewHolderClickListener implements View.OnClickListener {
    public final MusicListAdapterK adapter;
    public final BaseViewHolder    holder;

    public ViewHolderClickListener(MusicListAdapterK adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder  = holder;
    }

    @Override
    public void onClick(View view) {
        // The layout position is read at click time, so it stays correct after rows move or the
        // holder is rebound.
        this.adapter.setSelectedPosition(this.holder.getLayoutPosition());
    }
}
