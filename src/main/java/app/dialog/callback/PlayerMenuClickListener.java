package app.dialog.callback;

import android.view.View;

/**
 * Each click creates a new PlayerMenuPopup and keeps it, so setCurrentMusic can pass song changes on
 * to it.
 */
public class PlayerMenuClickListener implements View.OnClickListener {
    public final MusicPlayerPopup popup;

    public PlayerMenuClickListener(MusicPlayerPopup popup){
        this.popup=popup;
    }

    @Override
    public void onClick(View view) {
        popup.playerMenuPopup = new PlayerMenuPopup(popup.context,popup.currentMusic,popup.fragmentManager);
    }
}
