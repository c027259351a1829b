package app.main.ui.common.listener

import app.vip.track.VipRenewalMemberListener
import com.yg.music.xiongmao.activity.VipRenewalActivity
import com.yg.music.xiongmao.net.interceptors.OnResponseListener

/** Hands the member plans from the server to the renewal screen's member listener. */
class MemberDetailCallback(activity: VipRenewalActivity) : OnResponseListener {
    private val memberListener = VipRenewalMemberListener(activity)

    override fun onSuccess(data: Any?) = memberListener.onSuccess(data)

    override fun onError(code: String?, msg: String?, response: String?) = memberListener.onFailure(msg)
}
