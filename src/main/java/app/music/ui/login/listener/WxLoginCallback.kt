/*
 * Open so PhoneLoginCallback can store its token and then fall through to this onSuccess, which
 * broadcasts EB_UpdateUserInfo(true) and closes the login screen.
 */
package app.music.ui.login.listener

import app.util.ToastUtil
import com.yg.music.xiongmao.bean.EB_UpdateUserInfo
import com.yg.music.xiongmao.login.LoginPhoneActivity
import com.yg.music.xiongmao.net.interceptors.OnResponseListener
import org.greenrobot.eventbus.EventBus

/** WeChat login reply: the user info changed, the screen closes. */
open class WxLoginCallback(private val activity: LoginPhoneActivity) : OnResponseListener {
    override fun onSuccess(data: Any?) {
        EventBus.getDefault().post(EB_UpdateUserInfo(true))
        activity.finish()
    }

    override fun onError(code: String?, msg: String?, response: String?) {
        // Shows the server's msg as given; code and response are ignored.
        ToastUtil.showToast(activity, msg)
    }
}
