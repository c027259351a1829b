/*
 * Handles a tap on the popup's keep choice by reporting false to the callback, if one is set, and
 * then dismissing the popup.
 */
package app.dialog.callback;

import android.view.View;

import app.ui.listener.RingEditCallback;

public final class ChoicePopupNoListener implements View.OnClickListener {
    public final ChoicePopup popup;

    public ChoicePopupNoListener(ChoicePopup choicePopup) {
        this.popup=choicePopup;
    }

    @Override
    public final void onClick(View it) {
        // The callback is cast to RingEditCallback, so a popup that uses this listener must carry
        // a callback of that type.
        if (popup.callback != null) {
            ((RingEditCallback) popup.callback).onEditResult(false);
        }
        popup.popup.dismiss();
    }
}
