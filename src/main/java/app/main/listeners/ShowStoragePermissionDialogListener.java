/*
 * On click, shows a PermissionCheckDialog that explains storage access and sets its agree callback
 * to ReadPermissionRequestListener, so agreeing starts the runtime request with code 502. The
 * dialog is shown under the tag PermissionCheckDialog.
 */
package app.main.listeners;

import android.view.View;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

/**
 * 点击后弹出读取存储权限说明弹窗。
 */
public final class ShowStoragePermissionDialogListener implements View.OnClickListener {

    private final MainActivity activity;

    public ShowStoragePermissionDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionCheckDialog dialog = new PermissionCheckDialog();
        dialog.setMessage("读取本地视频需要允许读取存储权限 开启权限就能使用功能哦");
        dialog.listener = new ReadPermissionRequestListener(activity);
        dialog.show(activity.getSupportFragmentManager(), "PermissionCheckDialog");
    }
}
