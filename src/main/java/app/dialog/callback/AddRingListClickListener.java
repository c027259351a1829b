/*
 * Opens the add-to-ring-list dialog when its view is clicked, showing it through the fragment
 * manager that the owning MusicPlayerPopup received.
 */
package app.dialog.callback;

import android.view.View;

import com.yg.music.xiongmao.dialog.AddRingListDialogKt;

public class AddRingListClickListener implements View.OnClickListener {
    public final MusicPlayerPopup popup;

    public AddRingListClickListener(MusicPlayerPopup popup){
        this.popup=popup;
    }

    @Override
    public void onClick(View view) {
        AddRingListDialogKt dialog = new AddRingListDialogKt();
        dialog.listener = new AddRingListDialogKt.Callback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        };
        // The dialog is shown under a fixed tag, through whatever fragment manager the popup was
        // built with.
        dialog.show(popup.fragmentManager,"AddRingListDialogKt");
    }
}
