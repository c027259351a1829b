package app.ui.listener;

import android.media.MediaPlayer;
import android.os.Handler;

import com.yg.music.xiongmao.activity.VideoPlayActivity;

/**
 * Starts playback as soon as the video is ready and schedules the first progress refresh.
 */
public final class VideoPlayPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayActivity activity;

    public VideoPlayPreparedListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.binding.videoView.start();
        // The state is set after start() so readers of state see Playing only once playback
        // has begun.
        this.activity.state = VideoPlayActivity.PlayState.Playing;
        Handler handler = this.activity.handler;
        // The handler may be null; then no progress refresh is scheduled.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(this.activity.progressMessageWhat, 1000L);
        }
    }
}
