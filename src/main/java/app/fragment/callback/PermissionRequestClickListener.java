/*
 * On click, builds a PermissionCheckDialog that asks the user to allow storage reading, binds a
 * MusicPermissionCallback to it, and shows it through the fragment's parent fragment manager under
 * the tag PermissionCheckDialog.
 */
package app.fragment.callback;

import android.view.View;

import com.yg.music.xiongmao.dialog.PermissionCheckDialog;
import com.yg.music.xiongmao.fragment.LocalMusicFragment;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final LocalMusicFragment fragment;

    public PermissionRequestClickListener(LocalMusicFragment localMusicFragment) {
        this.fragment = localMusicFragment;
    }

    @Override
    public final void onClick(View view) {
        PermissionCheckDialog permissionCheckDialog = new PermissionCheckDialog();
        permissionCheckDialog.setMessage("需要允许读取存储权限 开启权限就能使用功能哦");
        // The callback is attached before show, so it is in place whenever the user answers.
        permissionCheckDialog.listener = new MusicPermissionCallback(permissionCheckDialog);
        permissionCheckDialog.show(fragment.getParentFragmentManager(), "PermissionCheckDialog");
    }
}
