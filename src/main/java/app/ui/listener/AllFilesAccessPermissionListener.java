/*
 * When the user agrees in PermissionCheckDialog, sends the user to the system screen for the
 * all-files-access permission, where the grant itself happens.
 */
package app.ui.listener;

import android.content.Intent;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

public final class AllFilesAccessPermissionListener implements PermissionCheckDialog.PermissionAgreeListener {
    public final PlayMusicActivity activity;

    public AllFilesAccessPermissionListener(PlayMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAgree() {
        // The intent carries only the action and no package data URI.
        this.activity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
    }
}
