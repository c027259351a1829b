/*
 * Click handler for the video details screen's first tab that switches the activity to tab 1.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.VideoDetailsActivity;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;

/**
 * 视频详情页面——第一个选项卡点击监听器
 *
 * 功能描述：
 * - 处理视频详情页面中第一个选项卡的点击事件
 *
 * 实现接口：
 * - View.OnClickListener：View 点击事件监听器接口
 *
 * @see VideoDetailsActivity 视频详情页面
 */
public class VideoDetailsFirstTabClickListener implements View.OnClickListener {
    public final VideoDetailsActivity activity;

    public VideoDetailsFirstTabClickListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // mediaList.get runs first, so a currentPosition outside the list, for example -1, throws
        // and the tab never switches.
        MediaDetailsInfo media = activity.mediaList.get(activity.currentPosition);

        activity.switchTab(1);
    }
}
