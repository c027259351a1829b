package app.ui.listener;

import android.text.style.ClickableSpan;
import android.view.View;

import com.yg.music.xiongmao.activity.LoginMobileAfterActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

/**
 * Clickable span that opens web page type 0 through the activity's context; LoginMobilePrivacySpan
 * opens type 1.
 */
public class LoginMobileAgreementSpan extends ClickableSpan {
    public final LoginMobileAfterActivity activity;

    public LoginMobileAgreementSpan(LoginMobileAfterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.open(activity.context, 0);
    }
}
