/*
 * Clickable text span on LoginByWxActivity that opens WebViewActivity with page code 0;
 * LoginPrivacySpan passes 1 and the VIP agreement listener passes 2, so each link picks its page
 * by this number.
 */
package app.ui.listener;

import android.text.style.ClickableSpan;
import android.view.View;

import com.yg.music.xiongmao.activity.LoginByWxActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

public class LoginAgreementSpan extends ClickableSpan {

    public final LoginByWxActivity activity;

    public LoginAgreementSpan(LoginByWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.open(activity.context, 0);
    }
}
