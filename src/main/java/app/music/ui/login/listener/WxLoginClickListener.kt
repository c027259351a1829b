package app.music.ui.login.listener

import android.view.View
import app.ads.core.RewardAdManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.yg.music.xiongmao.login.LoginPhoneActivity

/** WeChat sign-in: asks WeChat for a code, which comes back as EB_WxLoginCode. */
class WxLoginClickListener(private val activity: LoginPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        RewardAdManager.getWxApi(activity).sendReq(req)
    }
}
