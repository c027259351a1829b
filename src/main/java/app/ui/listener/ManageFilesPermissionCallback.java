/*
 * When the user agrees in the permission dialog on SearchMusicActivity, this opens the system
 * settings screen for all-files access; the user makes the grant there, not in this code.
 */
package app.ui.listener;

import android.content.Intent;
import android.provider.Settings;

import com.yg.music.xiongmao.activity.SearchMusicActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

public final class ManageFilesPermissionCallback implements PermissionCheckDialog.PermissionAgreeListener {

    public final SearchMusicActivity activity;

    public ManageFilesPermissionCallback(SearchMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAgree() {
        final Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        activity.startActivity(intent);
    }

}
