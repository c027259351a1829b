/*
 * Builds a screen with a phone number box and a tip line of four tappable links. The open button
 * hands the current text to a new PayWebDialog and sets a PayResultHandler as its listener. The
 * tips are assembled with LoginByWxActivity.append, so each link span covers only its own words.
 */
package com.yg.music.xiongmao.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yg.music.xiongmao.R;

import app.dialog.callback.PayWebDialog;
import app.ui.listener.LoginMobileAgreementSpan;
import app.ui.listener.LoginMobilePrivacySpan;
import app.ui.listener.LoginRechargeSpan;
import app.ui.listener.PhoneDialSpan;

/**
 * Membership by phone bill: the number typed here goes to the pay page (PayWebDialog) or, through
 * the recharge link, to the carrier's recharge page.
 */
public class LoginMobileAfterActivity extends AppCompatActivity {
    public Context context;
    public EditText et_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_login_mobile_after);
        et_phone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // The text is read at tap time and passed as typed, so an empty box gives the dialog an
        // empty string.
        findViewById(R.id.tv_open).setOnClickListener(v ->
                new PayWebDialog(this, et_phone.getText().toString()).listener = new PayResultHandler(this));

        // The same resource string is both shown and given to PhoneDialSpan, so the dialed number
        // matches the visible one.
        String phone = getString(R.string.service_phone);
        SpannableStringBuilder tips = new SpannableStringBuilder("话费不足？");
        // "话费不足？" is 5 chars, so the recharge span covers 5 to 8; the phone link starts after the
        // six characters of the newline and "客服电话：", at 14.
        LoginByWxActivity.append(tips, "去充值", new LoginRechargeSpan(this));
        tips.append("\n客服电话：");
        LoginByWxActivity.append(tips, phone, new PhoneDialSpan(this, phone));
        tips.append("\n开通即同意");
        LoginByWxActivity.append(tips, "《用户协议》", new LoginMobileAgreementSpan(this));
        tips.append("和");
        LoginByWxActivity.append(tips, "《隐私政策》", new LoginMobilePrivacySpan(this));
        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(tips);
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The pay page's result closes this screen (see PayWebDialog). */
    public static class PayResultHandler implements PayWebDialog.PayResultListener {
        /**
         * This is a static nested class, so it reaches the screen only through this field.
         */
        public final LoginMobileAfterActivity activity;

        public PayResultHandler(LoginMobileAfterActivity activity) {
            this.activity = activity;
        }
    }
}
