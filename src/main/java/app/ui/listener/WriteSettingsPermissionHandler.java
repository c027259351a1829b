/*
 * When the user agrees in PermissionCheckDialog, opens the system page where this app can be
 * allowed to modify system settings.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

public final class WriteSettingsPermissionHandler implements PermissionCheckDialog.PermissionAgreeListener {
    public final PlayMusicActivity activity;

    public WriteSettingsPermissionHandler(PlayMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAgree() {
        // Data of "package:" plus this app's package name points the page at this app alone.
        Uri pkg = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).setData(pkg);
        // Settings.ACTION_MANAGE_WRITE_SETTINGS is the same action string
        // WriteSettingsPermissionListener spells out, so both classes launch the same screen with
        // the same new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
