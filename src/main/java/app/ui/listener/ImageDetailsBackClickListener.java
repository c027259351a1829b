/*
 * Click handler that sends a tap on to onBackPressed of the host held by the given image details
 * adapter.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.ImageDetailsActivity;

public class ImageDetailsBackClickListener implements View.OnClickListener {

    public final ImageDetailsActivity.ImageDetailsAdapter owner;

    public ImageDetailsBackClickListener(ImageDetailsActivity.ImageDetailsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.host.onBackPressed();
    }
}
