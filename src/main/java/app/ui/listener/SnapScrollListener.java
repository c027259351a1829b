/*
 * Scroll listener that, once scrolling stops, records the position of the item the activity's snap
 * helper has settled on in activity.currentPosition.
 */
package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.activity.ImageDetailsActivity;

public class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final ImageDetailsActivity activity;

    public SnapScrollListener(ImageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The position is read only at idle, so it is not updated in the middle of a fling or
        // drag.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View centerView = activity.snapHelper.findSnapView(activity.layoutManager);
            // If the snapped view has no adapter position, NO_POSITION (-1) is stored.
            int position = recyclerView.getChildAdapterPosition(centerView);
            activity.currentPosition = position;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
