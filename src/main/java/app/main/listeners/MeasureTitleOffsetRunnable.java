/*
 * Stores in activity.tabOffset the horizontal screen distance from tv_music to tv_ring. It fills
 * the caller's two-element arrays as buffers. Run it after layout, since positions read before
 * layout are zero.
 */
package app.main.listeners;

import android.util.Log;

import com.yg.music.xiongmao.MainActivity;

/**
 * 测量 tv_ring 与 tv_music 在屏幕上的横向距离，存入 tabOffset。
 */
public final class MeasureTitleOffsetRunnable implements Runnable {

    private final MainActivity activity;
    private final int[] ringLocation;
    private final int[] musicLocation;

    public MeasureTitleOffsetRunnable(MainActivity activity, int[] ringLocation, int[] musicLocation) {
        this.activity = activity;
        this.ringLocation = ringLocation;
        this.musicLocation = musicLocation;
    }

    @Override
    public void run() {
        activity.tv_ring.getLocationOnScreen(ringLocation);
        activity.tv_music.getLocationOnScreen(musicLocation);
        Log.d("zyz", "run: " + ringLocation[0]);
        Log.d("zyz", "run: " + musicLocation[1]);
        // For example, tv_ring at x=400 and tv_music at x=100 give tabOffset 300; the value is
        // negative when tv_ring sits left of tv_music.
        activity.tabOffset = ringLocation[0] - musicLocation[0];
    }
}
