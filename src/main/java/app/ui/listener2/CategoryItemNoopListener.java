/*
 * Click listener that consumes a category item click with no effect; it keeps the adapter and item
 * it was built with but never reads them.
 */
package app.ui.listener2;

import android.view.View;

import com.yg.music.xiongmao.adapter.MusicCategoryAdapterK;
import com.yg.music.xiongmao.bean.MusicCategory;

/**
 * Click listener for a category item that does nothing.
 *
 * Captured: adapter, item.
 */
public final class CategoryItemNoopListener implements View.OnClickListener {

    public final MusicCategoryAdapterK adapter;

    public final MusicCategory.MusicCategoryItem item;

    public CategoryItemNoopListener(MusicCategoryAdapterK adapter, MusicCategory.MusicCategoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {

    }
}
