/*
 * Click handler, built per MediaDetailsInfo by ImageDetailsAdapter, that switches the hosting
 * ImageDetailsActivity to tab 1.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.ImageDetailsActivity;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;

public class ImageDetailsFirstTabListener implements View.OnClickListener {
    public final ImageDetailsActivity.ImageDetailsAdapter owner;
    public final MediaDetailsInfo info;

    public ImageDetailsFirstTabListener(ImageDetailsActivity.ImageDetailsAdapter owner, MediaDetailsInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The tab index is the only thing that differs from ImageDetailsSecondTabListener, which
        // selects 2.
        owner.host.selectTab(1);
    }
}
