/*
 * ClickableSpan on the renewal screen; tapping its text launches WebViewActivity from that
 * activity.
 */
package app.main.ui.common.listener

import android.text.style.ClickableSpan
import android.view.View
import com.yg.music.xiongmao.activity.VipRenewalActivity
import com.yg.music.xiongmao.activity.WebViewActivity

/** 《会员协议》 span: opens web page type 2. */
class AgreementClickListener(private val activity: VipRenewalActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // AutoRenewRuleClickListener on the same screen passes 3.
        WebViewActivity.open(activity, 2)
    }
}
