/*
 * Opens a ConfirmDialog asking whether to log out, and passes AccountLogoutDialogCallback to act
 * on the user's choice; the session is untouched until the dialog reports back.
 */
package app.ui.listener;

import android.view.View;

import com.yg.music.xiongmao.activity.AccountActivity;

import app.dialog.callback.ConfirmDialog;

public final class AccountLogoutClickListener implements View.OnClickListener {

    public final AccountActivity activity;

    public AccountLogoutClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new ConfirmDialog(activity, "确定退出登录吗？", new AccountLogoutDialogCallback(activity));
    }
}
