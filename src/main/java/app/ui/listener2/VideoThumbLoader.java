/*
 * Sets the video's thumbnail bitmap on the image view, or the default cover when the item has no
 * bitmap. It updates a view, so it must run on the main thread, for example when posted to a
 * Handler or a view.
 */
package app.ui.listener2;

import android.graphics.Bitmap;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.VideoBean;
import com.yg.music.xiongmao.widget.RoundCornerImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the video thumbnail, or a default image when there is none.
 */
public final class VideoThumbLoader implements Runnable {

    public final VideoBean item;

    public final RoundCornerImageView imageView;

    public VideoThumbLoader(VideoBean item, RoundCornerImageView imageView) {
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        if (this.item.getThumbBitmap() != null) {
            // The getter is called a second time here, and the non-null check guards against it
            // returning null on this second call.
            Bitmap thumbBitmap = this.item.getThumbBitmap();
            Intrinsics.checkNotNull(thumbBitmap);
            this.imageView.setImageBitmap(thumbBitmap);
        } else {
            this.imageView.setImageResource(R.drawable.ic_default_cover);
        }
    }
}
