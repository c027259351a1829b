package app.main.listeners;

import android.Manifest;
import android.os.Build;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

/**
 * 权限弹窗确认后请求读取存储（Android 13 起为读取视频）权限。
 */
public class ReadPermissionRequestListener implements PermissionCheckDialog.PermissionAgreeListener {

    private final MainActivity activity;

    public ReadPermissionRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        // From Android 13 (API 33), video access needs READ_MEDIA_VIDEO instead (READ_EXTERNAL_STORAGE
        // is no longer granted there). Both branches use request code 502, which the result
        // handler must check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.requestPermissions(
                    new String[]{
                            Manifest.permission.READ_MEDIA_VIDEO
                    }, 502
            );
        } else {
            activity.requestPermissions(
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 502
            );
        }
    }
}
