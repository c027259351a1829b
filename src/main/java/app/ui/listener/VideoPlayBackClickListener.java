/*
 * Back button handler for VideoPlayActivity.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.VideoPlayActivity;

public final class VideoPlayBackClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public VideoPlayBackClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // finish() closes the player screen at once; this handler saves no playback state first.
        this.activity.finish();
    }
}
