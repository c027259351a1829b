/*
 * On a tap, calls the permission-check dialog's agree listener, if one is set, and then dismisses
 * the dialog; the listener runs while the dialog is still showing.
 */
package app.dialog.callback;

import android.view.View;

import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

public final class PermissionCheckConfirmListener implements View.OnClickListener {
    public final PermissionCheckDialog dialog;

    public PermissionCheckConfirmListener(PermissionCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        PermissionCheckDialog.PermissionAgreeListener callback = this.dialog.listener;
        if (callback != null) {
            callback.onAgree();
        }
        this.dialog.dismiss();
    }
}
