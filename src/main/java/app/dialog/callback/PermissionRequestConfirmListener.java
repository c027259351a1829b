/*
 * Dismisses the permission-request dialog first and then runs its confirm listener, if one is set,
 * so the listener runs after the dialog has been told to close.
 */
package app.dialog.callback;

import android.view.View;

import com.yg.music.xiongmao.dialog.PermissionRequestDialog;

public final class PermissionRequestConfirmListener implements View.OnClickListener {
    public final PermissionRequestDialog dialog;

    public PermissionRequestConfirmListener(PermissionRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        PermissionRequestDialog.ConfirmListener listener = this.dialog.getConfirmListener();
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
