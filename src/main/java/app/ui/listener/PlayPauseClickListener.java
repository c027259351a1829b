/*
 * Play and pause toggle for the video screen, driven by the activity's state field. Pausing flips
 * the button's selected state, pauses the VideoView and clears every pending handler callback, so
 * progress updates stop. Resuming flips the button back, restarts playback and schedules the
 * progress message one second later. In any other state the tap does nothing.
 */
package app.ui.listener;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.yg.music.xiongmao.activity.VideoPlayActivity;
import com.yg.music.xiongmao.databinding.ActivityPlayVideoBinding;

public final class PlayPauseClickListener implements View.OnClickListener {

    public final VideoPlayActivity activity;

    public PlayPauseClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The state is switched first, and the view and player are then brought into line with it.
        if (activity.state == VideoPlayActivity.PlayState.Playing) {
            activity.state = VideoPlayActivity.PlayState.Pause;
            ActivityPlayVideoBinding binding = activity.binding;
            if (binding == null) {
                // The binding must already be set, or the click fails at once with
                // IllegalStateException.
                throw new IllegalStateException("binding");
            }
            ImageView imageView = binding.previousButton;
            // The selected state is toggled rather than set, so the icon stays in step only if it
            // started in step with the play state.
            imageView.setSelected(!imageView.isSelected());
            binding.videoView.pause();
            Handler handler = activity.handler;
            if (handler != null) {
                // A null token removes every pending callback and message, including the scheduled
                // progress update.
                handler.removeCallbacksAndMessages(null);
            }
        } else if (activity.state == VideoPlayActivity.PlayState.Pause) {
            activity.state = VideoPlayActivity.PlayState.Playing;
            ActivityPlayVideoBinding binding = activity.binding;
            if (binding == null) {
                throw new IllegalStateException("binding");
            }
            ImageView imageView = binding.previousButton;
            imageView.setSelected(!imageView.isSelected());
            binding.videoView.start();
            Handler handler = activity.handler;
            if (handler != null) {
                // Restarts the progress updates stopped on pause; with a null handler, playback
                // resumes without them.
                handler.sendEmptyMessageDelayed(activity.progressMessageWhat, 1000);
            }
        }
    }
}
