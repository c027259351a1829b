/*
 * Agree handler for PermissionCheckDialog that sends the user to the system write-settings page
 * for this app. It uses the same action, data and new-task flag as WriteSettingsPermissionHandler.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

import app.util.StringBuilderUtil;

public final class WriteSettingsPermissionListener implements PermissionCheckDialog.PermissionAgreeListener {
    public final PlayMusicActivity activity;

    public WriteSettingsPermissionListener(PlayMusicActivity activity) {
        this.activity = activity;
    }

    /**
     * Only starts the settings screen; nothing here checks whether the user then grants the
     * permission.
     */
    @Override
    public final void onAgree() {
        // The "package:" URI opens the toggle for this app rather than the full app list.
        this.activity.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").setData(Uri.parse(StringBuilderUtil.create("package:").append(this.activity.getPackageName()).toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
