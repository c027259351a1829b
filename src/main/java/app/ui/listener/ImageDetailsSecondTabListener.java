/*
 * Click handler, built per MediaDetailsInfo by ImageDetailsAdapter, that switches the hosting
 * ImageDetailsActivity to tab 2.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.ImageDetailsActivity;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;

public class ImageDetailsSecondTabListener implements View.OnClickListener {
    public final ImageDetailsActivity.ImageDetailsAdapter owner;
    public final MediaDetailsInfo info;
    public ImageDetailsSecondTabListener(ImageDetailsActivity.ImageDetailsAdapter owner, MediaDetailsInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Reaches the activity through the adapter's host field, so host must be set before any
        // click arrives.
        owner.host.selectTab(2);
    }
}
