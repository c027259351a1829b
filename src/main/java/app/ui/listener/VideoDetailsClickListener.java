/*
 * Click handler for a video details item button that switches the details activity to mode 0.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.VideoDetailsActivity;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;

/**
 * 视频详情页按钮点击
 */
public class VideoDetailsClickListener implements View.OnClickListener {

    public final VideoDetailsActivity.VideoDetailsAdapter owner;
    public final MediaDetailsInfo mediaInfo;

    public VideoDetailsClickListener(VideoDetailsActivity.VideoDetailsAdapter owner, MediaDetailsInfo mediaInfo) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public void onClick(View v) {
        // The same mode, 0, is used for every item.
        owner.activity.switchMode(0);
    }

}
