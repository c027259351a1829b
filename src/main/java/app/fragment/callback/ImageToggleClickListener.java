/*
 * Flips the image view's selected state on each click, from true to false and back; the clicked
 * view argument is not used.
 */
package app.fragment.callback;

import android.view.View;
import android.widget.ImageView;

public final class ImageToggleClickListener implements View.OnClickListener {
    public final ImageView imageView;

    public ImageToggleClickListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        imageView.setSelected(!imageView.isSelected());
    }
}
