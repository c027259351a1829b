package app.fragment.callback;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yg.music.xiongmao.dialog.PermissionCheckDialog;
import com.yg.music.xiongmao.fragment.LocalMusicFragment;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final LocalMusicFragment fragment;

    public PermissionRequestClickListener(LocalMusicFragment localMusicFragment) {
        this.fragment = localMusicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int defaultValue = LocalMusicFragment.DEFAULT_VALUE;
        PermissionCheckDialog permissionCheckDialog = new PermissionCheckDialog();
        permissionCheckDialog.setMessage("需要允许读取存储权限 开启权限就能使用功能哦");
        permissionCheckDialog.listener = new MusicPermissionCallback(permissionCheckDialog);
        permissionCheckDialog.show(fragment.getParentFragmentManager(), "PermissionCheckDialog");
    }
}
