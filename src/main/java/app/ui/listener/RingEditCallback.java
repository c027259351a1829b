/*
 * Handles the choice from the ring list edit popup. True puts the music list adapter into edit
 * mode and redraws it. False leaves edit mode and opens EditRingListActivity with the current ring
 * list in the "data" extra.
 */
package app.ui.listener;

import android.content.Intent;

import com.yg.music.xiongmao.activity.EditRingListActivity;
import com.yg.music.xiongmao.activity.RingListDetailsActivity;

import app.dialog.callback.ChoicePopup;

public class RingEditCallback implements ChoicePopup.PopupCallback {
    public final RingListDetailsActivity activity;

    public RingEditCallback(RingListDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEditResult(boolean delete) {
        if (delete) {
            activity.musicListAdapter.editMode = true;
            activity.musicListAdapter.notifyDataSetChanged();
        } else {
            activity.musicListAdapter.editMode = false;
            activity.startActivity(new Intent(activity, EditRingListActivity.class).putExtra("data", activity.ringListDetails));
        }

    }
}
