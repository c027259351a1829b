/*
 * Opens web page type 0 from the phone-login screen each time the view is tapped.
 */
package app.music.ui.login.listener

import android.view.View
import com.yg.music.xiongmao.activity.WebViewActivity
import com.yg.music.xiongmao.login.LoginPhoneActivity

class AgreementClickListener(private val activity: LoginPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        WebViewActivity.open(activity, 0)
    }
}
