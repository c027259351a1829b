/*
 * Load-more hook that advances musicAdapter's page counter and then asks ringAdapter to load music
 * for the captured category.
 */
package app.ui.listener2;

import com.yg.music.xiongmao.adapter.MusicListAdapterK;
import com.yg.music.xiongmao.adapter.RingVpAdapterK;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;
import com.yg.music.xiongmao.bean.RingCategory;

/**
 * Load-more listener that advances the page and loads more music of a ring category.
 *
 * Captured: musicAdapter, ringAdapter, category.
 */
public final class RingLoadMoreListener implements BaseQuickAdapter.LoadMoreListener {

    public final MusicListAdapterK musicAdapter;

    public final RingVpAdapterK ringAdapter;

    public final RingCategory category;

    public RingLoadMoreListener(MusicListAdapterK musicAdapter, RingVpAdapterK ringAdapter, RingCategory category) {
        this.musicAdapter = musicAdapter;
        this.ringAdapter = ringAdapter;
        this.category = category;
    }

    @Override
    public final void  onLoadMore() {

        // The page is incremented before the load call, so anything that reads musicAdapter.page
        // during that call sees the new value. Each trigger advances the page by one, whether or
        // not the load succeeds.
        this.musicAdapter.page++;
        this.ringAdapter.loadMusic(this.category);
    }
}
