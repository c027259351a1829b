/*
 * A clickable span on the login screen that checks the typed phone number and then opens a
 * recharge page in WebViewActivity. The number is passed to that page in the URL query.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yg.music.xiongmao.activity.LoginMobileAfterActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;
import app.util.ToastUtil;

/**
 * 校验手机号后跳转Web
 */
public class LoginRechargeSpan extends ClickableSpan {

    public final LoginMobileAfterActivity activity;

    public LoginRechargeSpan(LoginMobileAfterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // The empty check runs first so a blank field gets its own message before the length rule.
        if (TextUtils.isEmpty(activity.et_phone.getText().toString())) {
            ToastUtil.showToast(activity, "请填写手机号！");
            return;
        }
        // Only the character count is checked: exactly 11 characters passes, so 10 digits shows
        // the error while any 11 characters go through.
        if (activity.et_phone.getText().toString().length() != 11) {
            ToastUtil.showToast(activity, "手机号码有误！");
            return;
        }

        Context context = activity.context;
        String packageName = "com.yg.music.xiongmao";
        String url = "https://m.recharge.example/LDXDRZL/#/?phone=" + activity.et_phone.getText().toString() + "&packageName=" + packageName;
        // Type 5 together with the built URL is handed to WebViewActivity as extras.
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("type", 5)
                .putExtra("url", url));
    }

}
