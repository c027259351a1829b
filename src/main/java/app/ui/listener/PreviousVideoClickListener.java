/*
 * Click handler that plays the video before the stored position in MyApplication.videoList,
 * wrapping from the first video to the last.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.activity.VideoPlayActivity;

public final class PreviousVideoClickListener implements View.OnClickListener {

    public final VideoPlayActivity activity;
    public final int position;

    public PreviousVideoClickListener(VideoPlayActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Example: position 0 in a list of 5 gives (0 - 1 + 5) % 5 = 4, the last.
        activity.playVideo((position - 1 + MyApplication.videoList.size()) % MyApplication.videoList.size());
    }
}
