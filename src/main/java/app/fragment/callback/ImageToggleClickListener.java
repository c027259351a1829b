package app.fragment.callback;

import android.view.View;
import android.widget.ImageView;

import com.yg.music.xiongmao.fragment.MineFragment;

public final class ImageToggleClickListener implements View.OnClickListener {
    public final ImageView view;

    public ImageToggleClickListener(ImageView imageView) {
        this.view = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView = this.view;
        int defaultValue = MineFragment.DEFAULT_VALUE;
        imageView.setSelected(!imageView.isSelected());
    }
}
