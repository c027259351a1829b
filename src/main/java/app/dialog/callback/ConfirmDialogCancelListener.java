/*
 * On a tap of the cancel button, runs the owner's onCancel and then dismisses its dialog; the
 * callback is called without a null check.
 */
package app.dialog.callback;

import android.view.View;

public class ConfirmDialogCancelListener implements View.OnClickListener {
    public final ConfirmDialog owner;

    public ConfirmDialogCancelListener(ConfirmDialog owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View view) {
        owner.callback.onCancel();
        owner.dialog.dismiss();
    }
}
