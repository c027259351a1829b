/*
 * Places the music control bar at the bottom of rl_controlContent at full screen width, then makes
 * it draggable inside that area and opens the play screen on a short tap. run reads
 * rl_controlContent.getHeight(), which is 0 before layout, so run has to execute after the
 * container is laid out. The touch listener shares lastTouchX and lastTouchY with the activity.
 * When a tap launches PlayMusicActivity, it reads currentMusic and isPlaying from the activity.
 */
package app.main.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.activity.PlayMusicActivity;
import app.util.DensityUtil;

/**
 * 设置音乐控制条的初始位置并使其可拖动，短按时打开播放页。
 */
public class ControlDragRunnable implements Runnable {

    private final MainActivity activity;

    public ControlDragRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) activity.rl_musicControl.getLayoutParams();
        // Width is the full screen width; the dp2px(activity, 0) term subtracts zero pixels.
        params.width   = DensityUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 0);
        // The top margin puts the bar's 80dp height flush with the container's bottom edge. For
        // example, a 1800px container with 80dp converting to 240px gives topMargin 1560.
        params.topMargin = activity.rl_controlContent.getHeight() - DensityUtil.dp2px(activity, 80);
        params.leftMargin = 0;
        activity.rl_musicControl.setLayoutParams(params);

        // These bounds are captured once here, so the drag clamp below does not see a later resize
        // of the screen or the container.
        final int width       = params.width;
        final int height      = DensityUtil.dp2px(activity, 80);
        final int screenWidth = DensityUtil.getScreenWidth(activity);
        final int screenHeight = activity.rl_controlContent.getHeight();

        activity.rl_musicControl.setOnTouchListener(new android.view.View.OnTouchListener() {
            // Holds the time of the last ACTION_DOWN; ACTION_UP uses it to tell a tap from a drag.
            long downTime = 0;

            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // lastTouchX and lastTouchY hold the last raw X and Y. Each event
                        // measures its delta from them.
                        activity.lastTouchX = (int) event.getRawX();
                        activity.lastTouchY = (int) event.getRawY();
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The delta is taken from raw screen coordinates, so the view's own
                        // movement does not distort it.
                        int moveX = ((int) event.getRawX()) - activity.lastTouchX;
                        int moveY = ((int) event.getRawY()) - activity.lastTouchY;
                        int left  = v.getLeft() + moveX;
                        int right = v.getRight() + moveX;
                        int top   = v.getTop() + moveY;
                        int bottom = v.getBottom() + moveY;
                        // The view is clamped to the container: a negative left or top snaps to 0,
                        // and overflow past the right or bottom edge pulls the view back so it
                        // ends exactly at that edge. For example, with width and screenWidth both
                        // 1080, a move to left 20 gives right 1100, and the view is reset to left
                        // 0.
                        if (left < 0) { left = 0; right = width; }
                        if (top  < 0) { top  = 0; bottom = height; }
                        if (right > screenWidth)  { left = screenWidth - width; }
                        if (bottom > screenHeight){ top  = screenHeight - height; }
                        System.out.println("touch====" + " 左边距：" + left);
                        System.out.println("touch====" + " 上边距：" + top);
                        System.out.println("touch====" + " 移动距离x：" + moveX);
                        System.out.println("touch====" + " 移动距离y：" + moveY);
                        // The position is stored as margins so the RelativeLayout keeps it when it
                        // lays out again.
                        RelativeLayout.LayoutParams lp =
                                (RelativeLayout.LayoutParams) activity.rl_musicControl.getLayoutParams();
                        lp.leftMargin = left;
                        lp.topMargin  = top;
                        activity.rl_musicControl.setLayoutParams(lp);
                        activity.lastTouchX = (int) event.getRawX();
                        activity.lastTouchY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        activity.lastTouchX = (int) event.getRawX();
                        activity.lastTouchY = (int) event.getRawY();
                        // Any press shorter than 500 ms counts as a tap, however far it moved. If
                        // currentMusic is null, nothing opens.
                        long upTime = System.currentTimeMillis() - downTime;
                        if (upTime < 500 && activity.currentMusic != null) {
                            Log.d("Main", "onTouch: " + activity.currentMusic.isLike());
                            activity.startActivity(
                                    new Intent(activity, PlayMusicActivity.class)
                                            .putExtra("data", activity.currentMusic)
                                            .putExtra("isPlay", activity.isPlaying)
                                            .putExtra(
                                                    "isFromControl",
                                                    true
                                            )
                            );
                        }
                        break;
                    default:
                        break;
                }
                // Returning true consumes every event, so the view does no click handling of its
                // own.
                return true;
            }
        });
    }
}
