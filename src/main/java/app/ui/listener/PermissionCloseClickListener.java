/*
 * Closes the permission settings screen when its close view is clicked.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.PermissionSettingActivity;

/**
 * 关闭授权页面
 */
public final class PermissionCloseClickListener implements View.OnClickListener {

    public final PermissionSettingActivity activity;

    public PermissionCloseClickListener(PermissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

}
