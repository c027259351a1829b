package app.ui.listener;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.yg.music.xiongmao.activity.VideoPlayActivity;
import com.yg.music.xiongmao.databinding.ActivityPlayVideoBinding;

/**
 * Toggles video playback between Playing and Pause. Any other state is ignored. A missing binding
 * throws IllegalStateException rather than failing silently.
 */
public final class PlayPauseClickListener implements View.OnClickListener {

    public final VideoPlayActivity activity;

    public PlayPauseClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayActivity activity = this.activity;

            if (activity.state == VideoPlayActivity.PlayState.Playing) {
                activity.state = VideoPlayActivity.PlayState.Pause;
                ActivityPlayVideoBinding binding = activity.binding;
                if (binding == null) {
                    throw new IllegalStateException("binding");
                }
                ImageView imageView = binding.previousButton;
                // The button's selected flag mirrors play state, so it is toggled in step with
                // state.
                imageView.setSelected(!imageView.isSelected());
                ActivityPlayVideoBinding binding2 = activity.binding;
                if (binding2 == null) {
                    throw new IllegalStateException("binding");
                }
                binding2.videoView.pause();
                // Clearing every pending message stops the periodic progress updates while paused.
                Handler handler = activity.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages((Object)null);
                }
            } else if (activity.state == VideoPlayActivity.PlayState.Pause) {
                activity.state = VideoPlayActivity.PlayState.Playing;
                ActivityPlayVideoBinding binding3 = activity.binding;
                if (binding3 == null) {
                    throw new IllegalStateException("binding");
                }
                ImageView imageView2 = binding3.previousButton;
                imageView2.setSelected(!imageView2.isSelected());
                ActivityPlayVideoBinding binding4 = activity.binding;
                if (binding4 == null) {
                    throw new IllegalStateException("binding");
                }
                binding4.videoView.start();
                Handler handler2 = activity.handler;
                if (handler2 != null) {
                    // Resuming restarts progress updates one second later, through
                    // progressMessageWhat.
                    handler2.sendEmptyMessageDelayed(activity.progressMessageWhat, 1000);
                }
            }
    }
}
