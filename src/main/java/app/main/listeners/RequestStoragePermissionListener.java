/*
 * On agree, asks the system at runtime for storage write and read permission in one request with
 * code 10001. The outcome arrives in the activity's permission result callback, which has to match
 * that code.
 */
package app.main.listeners;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

/**
 * 权限弹窗确认后请求存储读写的运行时权限。
 */
public final class RequestStoragePermissionListener implements PermissionCheckDialog.PermissionAgreeListener {

    private final MainActivity activity;

    public RequestStoragePermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 10001);
    }
}
