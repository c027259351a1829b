/*
 * ClickableSpan on the renewal screen; a tap on its text launches WebViewActivity from that
 * activity.
 */
package app.main.ui.common.listener

import android.text.style.ClickableSpan
import android.view.View
import com.yg.music.xiongmao.activity.VipRenewalActivity
import com.yg.music.xiongmao.activity.WebViewActivity

/** 《自动续费规则》 span: opens web page type 3. */
class AutoRenewRuleClickListener(private val activity: VipRenewalActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // AgreementClickListener on the same screen passes 2.
        WebViewActivity.open(activity, 3)
    }
}
