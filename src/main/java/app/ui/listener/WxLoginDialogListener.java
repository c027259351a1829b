package app.ui.listener;

import com.yg.music.xiongmao.activity.AccountActivity;
import com.yg.music.xiongmao.net.LoginNet;
import com.yg.music.xiongmao.net.Net;
import com.yg.music.xiongmao.net.ServerApi;

import app.dialog.callback.ConfirmDialog;
import app.util.AppGlobals;

public class WxLoginDialogListener implements ConfirmDialog.ConfirmCallback {
    public final AccountActivity activity;

    public WxLoginDialogListener(AccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Confirming clears state and logs out; cancelling does nothing.
     */
    @Override
    public void onConfirm() {

        AccountActivity target = activity;
        Net.get().clear();
        AppGlobals.saveAuthorization(target, null);

        // 注销
        AccountActivity accountActivity = activity;
        Net.get().clear();
        LoginNet.get().clear();
        AppGlobals.saveAuthorization(accountActivity, null);
        // Local session and login state are cleared before this request, so they stay cleared even
        // if it fails.
        ServerApi.loginByWx(0, "", new LogoutResponseListener(accountActivity));
    }

    @Override
    public void onCancel() {
    }
}
