package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.yg.music.xiongmao.activity.PermissionSettingActivity;

/**
 * Opens this app's page in the system settings, where a permission is granted or withdrawn; the
 * list refreshes when the page returns.
 */
public final class PermissionToggleListener implements View.OnClickListener {
    public final PermissionSettingActivity.PermissionAdapter adapter;

    public PermissionToggleListener(PermissionSettingActivity.PermissionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        PermissionSettingActivity activity = (PermissionSettingActivity) adapter.getContext();
        activity.permissionLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
