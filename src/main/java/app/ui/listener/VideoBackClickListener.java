/*
 * Back button inside a video details item that behaves like the system back press.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.VideoDetailsActivity;

/**
 * 返回
 */
public class VideoBackClickListener implements View.OnClickListener {

    public final VideoDetailsActivity.VideoDetailsAdapter owner;

    public VideoBackClickListener(VideoDetailsActivity.VideoDetailsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Going through onBackPressed applies whatever back handling the activity has.
        owner.activity.onBackPressed();
    }

}
