/*
 * Scan-button handler for the import-music screen. It checks the audio read permission that
 * matches the running API level. If the permission is granted it loads the music list directly;
 * otherwise it shows a PermissionCheckDialog whose button result goes to MusicPermissionCallback.
 */
package app.ui.listener;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yg.music.xiongmao.activity.ImportMusicActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

import app.fragment.callback.MusicPermissionCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * 导入音乐页面——扫描按钮点击监听器
 *
 * 功能描述：
 * - 检查读取存储权限
 * - 已授权时加载音乐列表，否则弹出权限说明对话框
 *
 * 实现接口：
 * - View.OnClickListener：View 点击事件监听器接口
 *
 * @see ImportMusicActivity 导入音乐页面
 */
public final class ImportMusicPermissionClickListener implements View.OnClickListener {

    public final ImportMusicActivity activity;

    public ImportMusicPermissionClickListener(ImportMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws with the name "this$0" before any permission check if activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");

        boolean hasPermission;
        // From API 33, audio is read under READ_MEDIA_AUDIO (READ_EXTERNAL_STORAGE is no longer
        // granted there). Below 33, only READ_EXTERNAL_STORAGE is checked.
        if (Build.VERSION.SDK_INT >= 33) {
            hasPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_AUDIO") == PackageManager.PERMISSION_GRANTED;
        } else {
            hasPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        }

        // With the permission granted, loadMusicList runs at once. Without it, only an explanatory
        // dialog is shown; no permission request is made from this method.
        if (hasPermission) {
            activity.loadMusicList();

        } else {
            PermissionCheckDialog dialog = new PermissionCheckDialog();
            dialog.setMessage("扫描本地音乐需要允许读取存储权限 开启权限就能使用功能哦");
            // The listener is attached before show, so it is already in place when the dialog's
            // buttons can first be pressed.
            dialog.listener = new MusicPermissionCallback(dialog);
            // The tag identifies the dialog fragment in the activity's fragment manager.
            dialog.show(activity.getSupportFragmentManager(), "PermissionCheckDialog");
        }
    }
}
