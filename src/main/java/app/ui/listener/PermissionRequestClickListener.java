/*
 * Click handler that shows a PermissionCheckDialog explaining that local music needs storage read
 * permission, with a MusicPermissionCallback built around that same dialog.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.PlayListActivity;
import com.yg.music.xiongmao.dialog.PermissionCheckDialog;

import app.fragment.callback.MusicPermissionCallback;

public final class PermissionRequestClickListener implements View.OnClickListener {

    public final PlayListActivity activity;

    public PermissionRequestClickListener(PlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final PermissionCheckDialog confirmDialog = new PermissionCheckDialog();
        confirmDialog.setMessage("获取本地音乐需要允许读取存储权限 开启权限就能使用功能哦");
        // The listener is assigned before show, so it is in place before the user can respond.
        confirmDialog.listener = new MusicPermissionCallback(confirmDialog);
        // The tag lets the fragment manager find this dialog instance later.
        confirmDialog.show(activity.getSupportFragmentManager(), "PermissionCheckDialog");
    }
}
