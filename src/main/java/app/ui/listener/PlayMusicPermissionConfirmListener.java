package app.ui.listener;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.dialog.PermissionRequestDialog;

import java.util.List;

/**
 * Queues the given permissions and starts asking for them one at a time.
 */
public final class PlayMusicPermissionConfirmListener implements PermissionRequestDialog.ConfirmListener {
    public final PlayMusicActivity activity;
    public final List permissions;

    public PlayMusicPermissionConfirmListener(PlayMusicActivity activity, List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onConfirm() {
        int i = this.permissions.size();
        // Pushing in reverse leaves the first permission on top: [A, B, C] pushes C, B, A, so A is
        // requested first.
        while (--i >= 0) {
            this.activity.pendingPermissions.push((String) this.permissions.get(i));
        }
        // The queue is filled completely before the first request is made.
        this.activity.requestNextPermission();
    }
}
