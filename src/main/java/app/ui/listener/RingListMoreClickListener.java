package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.RingListDetailsActivity;

import app.dialog.callback.ChoicePopup;

public final class RingListMoreClickListener implements View.OnClickListener {
    public final RingListDetailsActivity activity;

    public RingListMoreClickListener(RingListDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // anchor the popup at the more button's position on screen
        int[] location = new int[2];
        // The screen coordinates are filled before the popup is built, so it can be placed at the
        // button.
        this.activity.img_more.getLocationOnScreen(location);
        // Menu choices are handled by RingEditCallback for this activity.
        new ChoicePopup(this.activity, this.activity.img_more, location, new RingEditCallback(this.activity));
    }
}
