/*
 * Makes the album cover image square by copying its layout height into its width and reapplying
 * the params.
 */
package app.ui.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yg.music.xiongmao.activity.PlayMusicActivity;

/**
 * 专辑图片缩放
 */
public class CoverResizeRunnable implements Runnable {

    public final PlayMusicActivity activity;

    public CoverResizeRunnable(PlayMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 获取原始LayoutParams
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.img_cover.getLayoutParams();
        layoutParams.width = layoutParams.height;
        // Setting the params back is what asks the view to lay out again with the new width.
        activity.img_cover.setLayoutParams(layoutParams);
    }

}
