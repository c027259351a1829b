/*
 * Opens a web page through WebViewActivity with type 2 when the span's text is clicked on the VIP
 * purchase screen.
 */
package app.ui.listener;

import android.text.style.ClickableSpan;
import android.view.View;

import com.yg.music.xiongmao.activity.BecomeVipActivityNew;
import com.yg.music.xiongmao.activity.WebViewActivity;

/**
 * 跳转Web
 */
public class BecomeVipAgreementSpan extends ClickableSpan {

    public final BecomeVipActivityNew activity;

    public BecomeVipAgreementSpan(BecomeVipActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.open(activity, 2);
    }

}
