/*
 * When the user agrees in a PermissionCheckDialog, onAgree opens the system screen for the
 * manage-all-files access permission from the held MainActivity, with no package data attached and
 * no result requested.
 */
package app.main.listeners;

import android.content.Intent;
import android.provider.Settings;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

/**
 * 权限弹窗确认后跳转系统“管理所有文件”权限设置页。
 */
public final class AllFilesAccessListener implements PermissionCheckDialog.PermissionAgreeListener {

    private final MainActivity activity;

    public AllFilesAccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
    }
}
