/*
 * Clickable span for the mobile login screen whose click does nothing. Its constructor accepts the
 * activity but keeps no reference to it.
 */
package app.ui.listener;

import android.text.style.ClickableSpan;
import android.view.View;

import com.yg.music.xiongmao.activity.LoginMobileAfterActivity;

/**
 * 登录页面中点击无操作的 Span
 *
 * 继承：
 * - ClickableSpan：可点击文本片段
 *
 * @see LoginMobileAfterActivity 登录页面活动类
 */
public class EmptyLoginAgreementSpan extends ClickableSpan {
    public EmptyLoginAgreementSpan(LoginMobileAfterActivity activity) {
    }

    @Override
    public void onClick(View view) {
    }
}
