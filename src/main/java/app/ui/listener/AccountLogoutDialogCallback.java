/*
 * Handles the account screen's logout confirmation. On confirm it clears the Net and LoginNet
 * state and the saved authorization, then sends ServerApi.loginByWx, whose result
 * LogoutResponseListener shows as a toast. Cancel does nothing.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.AccountActivity;
import com.yg.music.xiongmao.net.LoginNet;
import com.yg.music.xiongmao.net.Net;
import com.yg.music.xiongmao.net.ServerApi;

import app.dialog.callback.ConfirmDialog;
import app.util.AppGlobals;

public class AccountLogoutDialogCallback implements ConfirmDialog.ConfirmCallback {
    public final AccountActivity activity;

    public AccountLogoutDialogCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

        Net.get().clear();
        AppGlobals.saveAuthorization(activity, null);

        // 注销
        Net.get().clear();
        LoginNet.get().clear();
        AppGlobals.saveAuthorization(activity, null);
        // The request is sent only after the local state is cleared, so it goes out without the
        // old authorization.
        ServerApi.loginByWx(0, "", new LogoutResponseListener(activity));
    }

    @Override
    public void onCancel() {
    }
}
