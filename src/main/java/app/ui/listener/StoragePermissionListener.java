/*
 * When the user agrees in PermissionCheckDialog, asks Android at runtime for external-storage
 * write and read permissions for PlayMusicActivity.
 */
package app.ui.listener;

import androidx.core.app.ActivityCompat;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

public final class StoragePermissionListener implements PermissionCheckDialog.PermissionAgreeListener {
    public final PlayMusicActivity activity;

    public StoragePermissionListener(PlayMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAgree() {
        // The outcome comes back to the activity's onRequestPermissionsResult tagged with request
        // code 10001, which that handler must match.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 10001);
    }
}
