package app.main.ui.common.listener

import app.vip.track.VipPayMemberListener
import com.yg.music.xiongmao.activity.VipPayActivity
import com.yg.music.xiongmao.net.interceptors.OnResponseListener

/** Hands the sign-member plans from the server to the pay screen's member listener. */
class SignMemberCallback(activity: VipPayActivity) : OnResponseListener {
    private val memberListener = VipPayMemberListener(activity)

    override fun onSuccess(data: Any?) = memberListener.onSuccess(data)

    override fun onError(code: String?, msg: String?, response: String?) = memberListener.onFailure(msg)
}
