/*
 * Completion listener that, when a video finishes, clears every pending callback on the activity's
 * handler and plays the next video in MyApplication.videoList.
 */
package app.ui.listener;

import android.media.MediaPlayer;
import android.os.Handler;

import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.activity.VideoPlayActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPlayActivity activity;
    public final int position;

    public VideoCompletionListener(VideoPlayActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Handler handler = activity.handler;
        if (handler != null) {
            // Clearing first stops the progress updates of the finished video before the next
            // video starts.
            handler.removeCallbacksAndMessages(null);
        }
        // With 3 videos, position 2 moves to (2 + 1) % 3 = 0, the first video.
        activity.playVideo((position + 1) % MyApplication.videoList.size());
    }
}
