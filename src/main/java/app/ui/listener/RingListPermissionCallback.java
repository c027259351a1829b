/*
 * After the user agrees in the permission dialog on EditRingListActivity, this requests the write
 * and read external storage permissions; the result arrives in the activity's
 * onRequestPermissionsResult with request code 100.
 */
package app.ui.listener;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.yg.music.xiongmao.activity.EditRingListActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

public final class RingListPermissionCallback implements PermissionCheckDialog.PermissionAgreeListener {

    public final EditRingListActivity activity;

    public RingListPermissionCallback(EditRingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAgree() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
    }
}
