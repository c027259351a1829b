/*
 * On dialog confirm, pushes the given strings onto the activity's permissionStack, then calls
 * requestNextPermission to work through them.
 */
package app.main.listeners;

import com.yg.music.xiongmao.MainActivity;
import com.yg.music.xiongmao.dialog.PermissionRequestDialog;

import java.util.List;

/**
 * 确认后将列表逆序压入权限栈，再请求下一个权限。
 */
public final class PendingPathsConfirmListener implements PermissionRequestDialog.ConfirmListener {

    private final MainActivity activity;
    private final List paths;

    public PendingPathsConfirmListener(MainActivity activity, List paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public void onConfirm() {
        // Pushing in reverse puts paths.get(0) on last, so last-in-first-out pops return list
        // order: [A, B, C] pops A, B, C. Any non-String element throws ClassCastException.
        for (int i = paths.size() - 1; i >= 0; i--) {
            activity.permissionStack.push((String) paths.get(i));
        }
        activity.requestNextPermission();
    }
}
