/*
 * Robolectric tests for VideoPlayActivity. Videos come from the static MyApplication.videoList,
 * which setUp clears and refills before each test, and the screen opens at position 1. While
 * playing, the clock text and progress bar advance by one second for each second the main looper's
 * clock moves, driven through ShadowVideoView's prepared and completion listeners. In these tests
 * previousButton pauses and resumes, nextButton moves forward, playButton moves back, and
 * controlsOverlay closes the screen.
 */
package com.yg.music.xiongmao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.yg.music.xiongmao.MyApplication;
import com.yg.music.xiongmao.bean.VideoBean;
import com.yg.music.xiongmao.databinding.ActivityPlayVideoBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    /**
     * The JVM-wide default zone is saved so restoreZone can put it back for later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private VideoPlayActivity activity;
    private ActivityPlayVideoBinding binding;

    @Before
    public void setUp() {
        // A zone half an hour off UTC: the clock shows durations, not times of day.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        MyApplication.videoList.clear();
        // Durations are millisecond strings: 65000 shows as "01:05" and sets the bar's maximum to
        // 65, so the bar counts whole seconds.
        MyApplication.videoList.add(new VideoBean("1", "a", "a.mp4", "/sdcard/a.mp4", "3000", "0", null));
        MyApplication.videoList.add(new VideoBean("2", "b", "b.mp4", "/sdcard/b.mp4", "65000", "0", null));
        Intent intent = new Intent().setClassName("com.yg.music.xiongmao", VideoPlayActivity.class.getName())
                .putExtra("videoBeanPos", 1);
        // Position 1 selects video "b".
        activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        binding = activity.binding;
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private ShadowVideoView video() {
        return shadowOf(binding.videoView);
    }

    /**
     * Moves the looper clock one second at a time, so a repeating one-second update runs once per
     * step.
     */
    private void tick(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void clockStepsEachSecondAndPausesWithThePlayer() {
        assertEquals("/sdcard/b.mp4", video().getVideoPath());
        assertEquals("01:05", binding.totalTimeText.getText().toString());
        assertEquals(65, binding.progressBar.getMax());
        // Preparing with a null player switches the state to Playing and starts the clock.
        video().getOnPreparedListener().onPrepared(null);
        assertEquals(VideoPlayActivity.PlayState.Playing, activity.state);
        // Two seconds give "00:02" and bar progress 2.
        tick(2);
        assertEquals("00:02", binding.currentTimeText.getText().toString());
        assertEquals(2, binding.progressBar.getProgress());

        // Pausing stops the clock: three more seconds leave it at "00:02".
        binding.previousButton.performClick();
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
        tick(3);
        assertEquals("00:02", binding.currentTimeText.getText().toString());
        // Resuming and one more second give "00:03".
        binding.previousButton.performClick();
        tick(1);
        assertEquals("00:03", binding.currentTimeText.getText().toString());

        // Dropping the bar at 40 seeks the video to 40 * 1000 = 40000 ms and moves the clock to
        // "00:40".
        binding.progressBar.setProgress(40);
        shadowOf(binding.progressBar).getOnSeekBarChangeListener().onStopTrackingTouch(binding.progressBar);
        assertEquals(40000, binding.videoView.getCurrentPosition());
        assertEquals("00:40", binding.currentTimeText.getText().toString());

        // A drag while paused moves the clock to the bar and leaves it paused.
        binding.previousButton.performClick();
        binding.progressBar.setProgress(20);
        shadowOf(binding.progressBar).getOnSeekBarChangeListener().onStopTrackingTouch(binding.progressBar);
        tick(2);
        assertEquals("00:20", binding.currentTimeText.getText().toString());
        assertEquals(VideoPlayActivity.PlayState.Pause, activity.state);
    }

    @Test
    public void endOfVideoWrapsToTheFirstAndButtonsMove() {
        // After one second of playback, completing the last video (position 1) wraps to the first,
        // resets the clock and shows its "3000" length as "00:03".
        video().getOnPreparedListener().onPrepared(null);
        tick(1);
        video().getOnCompletionListener().onCompletion(null);
        assertEquals("/sdcard/a.mp4", video().getVideoPath());
        assertEquals("00:00", binding.currentTimeText.getText().toString());
        assertEquals("00:03", binding.totalTimeText.getText().toString());

        // From "a", the next button moves to "b" and playButton moves back to "a".
        binding.nextButton.performClick();
        assertEquals("/sdcard/b.mp4", video().getVideoPath());
        binding.playButton.performClick();
        assertEquals("/sdcard/a.mp4", video().getVideoPath());

        // Clicking the overlay finishes the activity.
        binding.controlsOverlay.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previousOnTheFirstVideoPlaysTheLast() {
        // "c" is added after the activity opened, and the navigation sees it. Two clicks forward
        // from "b" go to "c" and then wrap to "a"; going back from "a" wraps to the last video,
        // "c".
        MyApplication.videoList.add(new VideoBean("3", "c", "c.mp4", "/sdcard/c.mp4", "5000", "0", null));
        binding.nextButton.performClick();
        binding.nextButton.performClick();
        assertEquals("/sdcard/a.mp4", video().getVideoPath());
        binding.playButton.performClick();
        assertEquals("/sdcard/c.mp4", video().getVideoPath());
    }
}
