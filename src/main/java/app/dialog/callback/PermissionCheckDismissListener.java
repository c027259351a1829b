/*
 * Closes the permission-check dialog on a tap without calling its agree listener.
 */
package app.dialog.callback;

import android.view.View;

import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

public final class PermissionCheckDismissListener implements View.OnClickListener {
    public final PermissionCheckDialog dialog;

    public PermissionCheckDismissListener(PermissionCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
