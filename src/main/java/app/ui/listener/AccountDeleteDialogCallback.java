/*
 * Callback that AccountDeleteClickListener gives to the account deletion ConfirmDialog; the
 * confirm path calls the server, and cancelling leaves the account and the screen as they are.
 */
package app.ui.listener;

import com.yg.music.xiongmao.activity.AccountActivity;
import com.yg.music.xiongmao.net.ServerApi;

import app.dialog.callback.ConfirmDialog;

/**
 * 确认是否注销账号的弹窗回调
 */
public class AccountDeleteDialogCallback implements ConfirmDialog.ConfirmCallback {

    public final AccountActivity activity;

    public AccountDeleteDialogCallback(AccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Confirming sends the deletion, and CancelAccountResponseListener handles the reply.
     */
    @Override
    public void onConfirm() {
        ServerApi.deleteUser(new CancelAccountResponseListener(activity));
    }

    /**
     * Cancelling needs no work, because nothing has been sent to the server at this point.
     */
    @Override
    public void onCancel() {

    }
}
