/*
 * Click handler tied to one image details adapter and one media item; each tap calls
 * performAction(0) on the adapter's host.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.ImageDetailsActivity;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;

public class ImageDetailsClickListener implements View.OnClickListener {

    public final ImageDetailsActivity.ImageDetailsAdapter owner;
    /**
     * Media item this listener was created for.
     */
    public final MediaDetailsInfo info;

    public ImageDetailsClickListener(ImageDetailsActivity.ImageDetailsAdapter owner, MediaDetailsInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        owner.host.performAction(0);
    }
}
