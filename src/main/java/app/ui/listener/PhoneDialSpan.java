/*
 * A clickable span that opens the phone dialer prefilled with the given number. ACTION_DIAL only
 * shows the number and places no call.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yg.music.xiongmao.activity.LoginMobileAfterActivity;

/**
 * 电话拨打
 */
public class PhoneDialSpan extends ClickableSpan {

    public final LoginMobileAfterActivity activity;
    /**
     * Number appended after the tel: scheme when the span is clicked.
     */
    public final String phoneNumber;

    public PhoneDialSpan(LoginMobileAfterActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        activity.startActivity(intent);
    }

}
