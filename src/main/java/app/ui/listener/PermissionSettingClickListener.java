/*
 * Click handler on SecretSettingActivity that starts PermissionSettingActivity on top of it; the
 * current screen stays open underneath, unlike SecretSettingCloseClickListener, which finishes it.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.yg.music.xiongmao.activity.PermissionSettingActivity;
import com.yg.music.xiongmao.activity.SecretSettingActivity;

public final class PermissionSettingClickListener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public PermissionSettingClickListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
       activity.startActivity(new Intent(activity,PermissionSettingActivity.class));
    }
}
