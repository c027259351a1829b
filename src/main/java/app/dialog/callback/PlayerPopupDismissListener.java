/*
 * Sets the activity window back to full opacity when the player popup closes, reversing the 0.5
 * alpha applied when it was shown. The popup's context must be an Activity for the cast to
 * succeed.
 */
package app.dialog.callback;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PlayerPopupDismissListener implements PopupWindow.OnDismissListener {
    public final MusicPlayerPopup popup;

    public PlayerPopupDismissListener(MusicPlayerPopup popup){
        this.popup=popup;
    }

    @Override
    public void onDismiss() {
        Activity activity = (Activity) popup.context;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        window.setAttributes(params);
    }
}
