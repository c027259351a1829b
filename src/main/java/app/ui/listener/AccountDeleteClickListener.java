/*
 * Opens a ConfirmDialog asking the user to confirm account deletion; AccountDeleteDialogCallback
 * sends the delete request when the user confirms.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.AccountActivity;

import app.dialog.callback.ConfirmDialog;

public final class AccountDeleteClickListener implements View.OnClickListener {

    public final AccountActivity activity;

    public AccountDeleteClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new ConfirmDialog(activity, "确定注销账号？", new AccountDeleteDialogCallback(activity));
    }
}
