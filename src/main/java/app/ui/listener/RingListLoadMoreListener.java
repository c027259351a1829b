/*
 * Load-more callback for the ring list that advances RingListDetailsActivity's page counter.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.RingListDetailsActivity;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;

public class RingListLoadMoreListener implements BaseQuickAdapter.LoadMoreListener {
    public final RingListDetailsActivity activity;

    public RingListLoadMoreListener(RingListDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Only bumps pageNumber; this method itself issues no request and updates no adapter.
        activity.pageNumber++;
    }
}
