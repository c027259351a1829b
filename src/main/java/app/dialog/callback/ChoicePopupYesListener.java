/*
 * Handles a tap on the popup's remove choice by reporting true to the callback, if one is set, and
 * then dismissing the popup.
 */
package app.dialog.callback;

import android.view.View;

import app.ui.listener.RingEditCallback;

public final class ChoicePopupYesListener implements View.OnClickListener {
    public final ChoicePopup popup;

    public ChoicePopupYesListener(ChoicePopup choicePopup) {
        this.popup=choicePopup;
    }

    @Override
    public final void onClick(View it) {
        if (popup.callback != null) {
            ((RingEditCallback) popup.callback).onEditResult(true);
        }
        // The popup is dismissed whether or not a callback was set.
        popup.popup.dismiss();
    }
}
