/*
 * Starts MineRingListActivity from the player popup's context when its view is clicked; nothing
 * here dismisses the popup, so it stays open.
 */
package app.dialog.callback;

import android.content.Intent;
import android.view.View;

import com.yg.music.xiongmao.activity.MineRingListActivity;

public class MineRingListOpenListener implements View.OnClickListener {
    public final MusicPlayerPopup popup;

    public MineRingListOpenListener(MusicPlayerPopup popup){
        this.popup=popup;
    }

    @Override
    public void onClick(View view) {
        popup.context.startActivity(new Intent(popup.context, MineRingListActivity.class));
    }
}
