/*
 * Click handler that plays the video after the stored position in MyApplication.videoList.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.activity.VideoPlayActivity;

public final class NextVideoClickListener implements View.OnClickListener {

    public final VideoPlayActivity activity;
    public final int position;

    public NextVideoClickListener(VideoPlayActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // This wraps around. With 5 videos, position 4 gives (4 + 1) % 5 = 0, the first video. An
        // empty list makes the modulo throw ArithmeticException.
        activity.playVideo((position + 1) % MyApplication.videoList.size());
    }
}
