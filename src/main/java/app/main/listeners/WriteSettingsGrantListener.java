/*
 * On agree, opens the system write-settings screen for this app and starts it for a result, so
 * MainActivity is called back when the user returns.
 */
package app.main.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

/**
 * 权限弹窗确认后跳转系统写入设置页。
 */
public final class WriteSettingsGrantListener implements PermissionCheckDialog.PermissionAgreeListener {

    private final MainActivity activity;

    public WriteSettingsGrantListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: scheme plus getPackageName() limits the screen to this app's own toggle
        // instead of a list of all apps.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Request 2002 hands the result to the pending RingSetter.
        activity.startActivityForResult(intent, 2002);
    }
}
