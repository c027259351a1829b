package app.ui.listener;

import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.dialog.PermissionRequestDialog;

import java.util.List;

/**
 * Queues the given permissions and starts asking for them one at a time.
 */
public final class PlayMusicPathPushListener implements PermissionRequestDialog.ConfirmListener {
    public final PlayMusicActivity activity;
    public final List paths;

    public PlayMusicPathPushListener(PlayMusicActivity activity, List paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public final void onConfirm() {
        int i = this.paths.size();
        // Pushing in reverse leaves the first path on top: [A, B, C] pushes C, B, A, so A is
        // requested first.
        while (--i >= 0) {
            PlayMusicActivity playMusicActivity = this.activity;
            List list2 = this.paths;
            playMusicActivity.pendingPermissions.push((String) list2.get(i));
        }
        // The queue is filled completely before the first request is made.
        this.activity.requestNextPermission();
    }
}
