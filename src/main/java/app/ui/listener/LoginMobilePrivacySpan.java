/*
 * Makes a text range on the mobile-login screen clickable; each tap launches WebViewActivity.
 */
package app.ui.listener;

import android.text.style.ClickableSpan;
import android.view.View;

import com.yg.music.xiongmao.activity.LoginMobileAfterActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

/**
 * Clickable span that opens web page type 1; LoginMobileAgreementSpan opens type 0.
 */
public class LoginMobilePrivacySpan extends ClickableSpan {
    public final LoginMobileAfterActivity activity;

    public LoginMobilePrivacySpan(LoginMobileAfterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Launches from the activity's context field rather than from the activity object itself.
        WebViewActivity.open(activity.context, 1);
    }
}
