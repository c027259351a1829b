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
        // The "package:" URI opens the write-settings toggle for this app itself rather than the
        // list of all apps.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Adds FLAG_ACTIVITY_NEW_TASK so the system settings screen launches as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
