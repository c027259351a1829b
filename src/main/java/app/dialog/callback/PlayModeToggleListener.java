/*
 * Moves the player popup to the next play mode on each tap, updates the shown label and icon and
 * broadcasts the new loop type.
 */
package app.dialog.callback;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PlayModeToggleListener implements View.OnClickListener {
    public final MusicPlayerPopup popup;
    public final TextView titleView;
    public final ImageView iconView;

    public PlayModeToggleListener(MusicPlayerPopup musicPlayerPopup, TextView titleView, ImageView iconView) {
        this.popup = musicPlayerPopup;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    @Override
    public final void onClick(View v) {
        popup.currentIndex += 1;
        // Wraps after the last mode: with three labels, index 2 becomes 3 and is then reset to 0.
        if (popup.currentIndex == popup.labels.size()) {
            popup.currentIndex = 0;
        }
        titleView.setText(popup.labels.get(popup.currentIndex));
        iconView.setImageResource(popup.iconResIds.get(popup.currentIndex));
        Intent intent = new Intent();
        intent.setAction("MUSIC_CONTROL_PLAY_LOOP_TYPE");
        // The broadcast carries the value from loopTypes, not the index; here the new index is
        // only held in the popup's field.
        intent.putExtra("MUSIC_PARAMS_LOOP_TYPE", popup.loopTypes.get(popup.currentIndex));
        popup.context.sendBroadcast(intent);
    }
}
