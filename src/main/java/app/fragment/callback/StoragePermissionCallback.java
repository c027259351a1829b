package app.fragment.callback;

import androidx.core.app.ActivityCompat;

import com.yg.music.xiongmao.dialog.PermissionCheckDialog;
import com.yg.music.xiongmao.fragment.MediaChildAdFragment;

public final class StoragePermissionCallback implements PermissionCheckDialog.PermissionAgreeListener {
    public final MediaChildAdFragment fragment;

    public StoragePermissionCallback(MediaChildAdFragment mediaChildAdFragment) {
        this.fragment = mediaChildAdFragment;
    }

    @Override // com.yg.music.xiongmao.dialog.PermissionCheckDialog.PermissionAgreeListener
    public final void onAgree() {
        ActivityCompat.requestPermissions(this.fragment.requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 10001);
    }
}
