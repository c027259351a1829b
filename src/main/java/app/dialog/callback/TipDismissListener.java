/*
 * Closes the tip dialog on a tap without running its confirmAction.
 */
package app.dialog.callback;

import android.view.View;

import com.yg.music.xiongmao.dialog.TipStyleDialog;

public final class TipDismissListener implements View.OnClickListener {
    public final TipStyleDialog dialog;

    public TipDismissListener(TipStyleDialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
