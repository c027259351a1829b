/*
 * Closes SecretSettingActivity when its close control is tapped, which returns the user to the
 * screen that started it.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.SecretSettingActivity;

public final class SecretSettingCloseClickListener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretSettingCloseClickListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
