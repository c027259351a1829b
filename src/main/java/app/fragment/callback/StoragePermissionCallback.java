/*
 * When the user agrees in a PermissionCheckDialog, requests write and read external storage
 * permissions for the fragment's activity with request code 10001. The system delivers the answer
 * to that activity's onRequestPermissionsResult under that code.
 */
package app.fragment.callback;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.yg.music.xiongmao.dialog.PermissionCheckDialog;
import com.yg.music.xiongmao.fragment.MediaChildAdFragment;

public final class StoragePermissionCallback implements PermissionCheckDialog.PermissionAgreeListener {
    public final MediaChildAdFragment fragment;

    public StoragePermissionCallback(MediaChildAdFragment mediaChildAdFragment) {
        this.fragment = mediaChildAdFragment;
    }

    @Override
    public final void onAgree() {
        ActivityCompat.requestPermissions(this.fragment.requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
    }
}
