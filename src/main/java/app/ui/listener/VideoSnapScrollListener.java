/*
 * Keeps the playing video in step with the snapping video list on the details screen. When
 * scrolling comes to rest, it finds the snapped child. If that child's adapter position differs
 * from activity.currentPosition, it releases all Jzvd players and starts the snapped row's player,
 * then records the new position.
 */
package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.yg.music.xiongmao.activity.VideoDetailsActivity;

/**
 * 视频列表滚动监听器
 *
 * 功能描述：
 * - 监听 RecyclerView 的滚动状态
 * - 滚动停止且吸附位置改变时，处理当前位置的视频播放器
 *
 * 继承：
 * - RecyclerView.OnScrollListener：RecyclerView 滚动事件监听器
 *
 * @see VideoDetailsActivity 视频详情页面活动类
 */
public class VideoSnapScrollListener extends RecyclerView.OnScrollListener {
    public final VideoDetailsActivity activity;

    public VideoSnapScrollListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = activity.snapHelper.findSnapView(activity.layoutManager);
            int position = recyclerView.getChildAdapterPosition(snapView);

            // 当位置改变时，处理新位置的播放器
            if (activity.currentPosition != position) {
                Jzvd.releaseAllVideos();

                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(snapView);
                // Only VideoViewHolder rows carry a player; for any other holder every video stays
                // released.
                if (holder != null && holder instanceof VideoDetailsActivity.VideoViewHolder) {
                    ((VideoDetailsActivity.VideoViewHolder) holder).player.startVideo();
                }
            }
            // Stored even when unchanged; the tab click listeners index mediaList with this value.
            activity.currentPosition = position;
        }
    }

    /**
     * Mid-scroll movement is ignored; only the idle state triggers a switch.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
