package app.dialog.callback;

import android.view.View;

/**
 * On a tap of the confirm button, runs the owner's onConfirm and then dismisses its dialog; the
 * callback is called without a null check.
 */
public class ConfirmDialogOkListener implements View.OnClickListener {
    public final ConfirmDialog owner;

    public ConfirmDialogOkListener(ConfirmDialog owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View view) {
        owner.callback.onConfirm();
        owner.dialog.dismiss();
    }
}
