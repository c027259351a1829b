/*
 * Clickable text span on LoginByWxActivity that opens WebViewActivity with page code 1, using the
 * activity's context field rather than the activity itself.
 */
package app.ui.listener;

import android.text.style.ClickableSpan;
import android.view.View;

import com.yg.music.xiongmao.activity.LoginByWxActivity;
import com.yg.music.xiongmao.activity.WebViewActivity;

public class LoginPrivacySpan extends ClickableSpan {

    public final LoginByWxActivity activity;

    public LoginPrivacySpan(LoginByWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.open(activity.context, 1);
    }
}
