/*
 * Wires two sign-in buttons and a line of agreement links. One-tap asks the Umeng verify helper
 * for a token; success starts ServerApi.login, and failure only shows a toast. The WeChat button
 * sends a SendAuth request through the WeChat API from RewardAdManager. The reply reaches
 * onEventMainThread through EventBus, which passes its code to ServerApi.loginByWx. EventBus
 * registration lasts from onCreate to onDestroy.
 */
package com.yg.music.xiongmao.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.EB_WxLoginCode;
import com.yg.music.xiongmao.net.ServerApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.core.RewardAdManager;
import app.ui.listener.LoginAgreementSpan;
import app.ui.listener.LoginPrivacySpan;
import app.ui.listener.LoginResponseListener;
import app.ui.listener.WxLoginResponseListener;
import app.util.ToastUtil;

/**
 * Sign-in by one tap (the carrier's number) or by WeChat; the WeChat code arrives as EB_WxLoginCode.
 */
public class LoginByWxActivity extends AppCompatActivity {
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_login_by_wx);
        // Paired with the unregister in onDestroy; while registered, a code posted even when this
        // screen is in the background still starts the WeChat login.
        EventBus.getDefault().register(this);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_one_tap).setOnClickListener(v -> UMVerifyHelper.getInstance(this, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                ServerApi.login(new LoginResponseListener(LoginByWxActivity.this));
            }

            @Override
            public void onTokenFailed(String result) {
                ToastUtil.showToast(context, "一键登录不可用，请使用微信登录");
            }
        }).getLoginToken(this, 5000));
        findViewById(R.id.tv_wx_login).setOnClickListener(v -> {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            RewardAdManager.getWxApi(this).sendReq(req);
        });
        SpannableStringBuilder text = new SpannableStringBuilder("登录即同意");
        append(text, "《用户协议》", new LoginAgreementSpan(this));
        text.append("和");
        append(text, "《隐私政策》", new LoginPrivacySpan(this));
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        tvAgreement.setText(text);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Records the length before appending, so the span covers exactly the new text. Example:
     * "登录即同意" is 5 chars, so "《用户协议》" (6 chars) gets 5 to 11; after "和", "《隐私政策》" gets 12 to 18.
     * LoginMobileAfterActivity builds its tips with this method too.
     */
    static void append(SpannableStringBuilder text, String part, ClickableSpan span) {
        int start = text.length();
        text.append(part);
        text.setSpan(span, start, text.length(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_WxLoginCode loginCode) {
        // ThreadMode.MAIN delivers this on the main thread, whatever thread posted the event.
        ServerApi.loginByWx(0, loginCode.getCode(), new WxLoginResponseListener(this));
    }
}
