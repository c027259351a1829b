/*
 * Dismisses the tip dialog on a tap and then runs its confirmAction, if one is set, so the action
 * runs after the dialog has been told to close.
 */
package app.dialog.callback;

import android.view.View;

import com.yg.music.xiongmao.dialog.TipStyleDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TipConfirmListener implements View.OnClickListener {
    public final TipStyleDialog dialog;

    public TipConfirmListener(TipStyleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        Function0<Unit> confirmAction = this.dialog.confirmAction;
        if (confirmAction != null) {
            confirmAction.invoke();
        }
    }
}
