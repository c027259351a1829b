/*
 * Shows the result of the logout request sent by AccountLogoutDialogCallback as a toast on the
 * account screen. Every error shows the same network-check text, whatever its code or message.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.AccountActivity;
import com.yg.music.xiongmao.net.interceptors.OnResponseListener;

import app.util.ToastUtil;

public class LogoutResponseListener implements OnResponseListener {
    public final AccountActivity activity;

    public LogoutResponseListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String data) {
        ToastUtil.showToast(activity, "请先检查网络");
    }

    @Override
    public void onSuccess(Object data) {
        // Success only shows a toast; the account screen stays open.
        ToastUtil.showToast(activity, "退出登录成功");
    }
}
