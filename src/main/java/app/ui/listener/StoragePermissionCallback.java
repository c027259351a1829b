/*
 * After the user agrees in the permission dialog on SearchMusicActivity, this requests the write
 * and read external storage permissions; the answer reaches the activity's
 * onRequestPermissionsResult with request code 10001.
 */
package app.ui.listener;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.yg.music.xiongmao.activity.SearchMusicActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

public final class StoragePermissionCallback implements PermissionCheckDialog.PermissionAgreeListener {

    public final SearchMusicActivity activity;

    public StoragePermissionCallback(SearchMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAgree() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
    }
}
